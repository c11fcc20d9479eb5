#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that copy-dependencies put in target/aars,
# puts their classes on the class paths (compile scope into target/classes, test scope into
# target/test-classes), and links the app's resources with theirs through Debian's aapt, which
# writes R.java for the app and each library package and the resource file Robolectric reads.
# Usage: prepare-android.sh TARGET_DIR GEN_DIR
set -euo pipefail
target=$1 gen=$2
base=$(cd "$(dirname "$0")" && pwd)
res_args=() packages=()
mkdir -p "$target/classes" "$target/test-classes" "$gen"
for scope_dir in "$target"/aars/*/; do
  scope=$(basename "$scope_dir")
  out=$target/classes
  [ "$scope" = test ] && out=$target/test-classes
  for aar in "$scope_dir"*.aar; do
    dir=$target/aar/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    for classes in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$classes" ] && (cd "$out" && jar xf "$classes" && rm -rf META-INF)
    done
    if [ "$scope" != test ] && [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
      res_args+=(-S "$dir/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
  done
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -J "$gen" -F "$target/resources.ap_"
