/*
 * Runs one round of a two-choice quiz: it picks questions for the chosen theme and level, shows
 * each on a card the player drags left or right, and ends the round with a success or failure
 * panel. onCreate loads the questions, shows the first card and installs a touch listener that
 * moves, fades and tilts the card. Once a drag passes a threshold, the listener calls dismissCard,
 * which calls won, lost or createNewCard. won and lost both go through postScore, which counts the
 * result, logs an analytics event, may show an interstitial ad and hides the card. restart,
 * reached from the retry button after a loss, clears the used questions and deals a fresh first
 * card, while fields such as currentQuestionCount, usedIDs and the swipe flags carry state between
 * these steps.
 */
package com.ixnoza.ucivohrou

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.app.AppCompatActivity
import android.util.Log
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.ArrayList
import java.util.Random
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * This game's primary interactive screen. It displays the question cards and asks for input
 * from the user. Winning and losing are handled here.
 * */
class ActionActivity : AppCompatActivity() {

    private lateinit var actionContainer: ConstraintLayout
    private lateinit var menuButton: Button
    private lateinit var actionCard: ConstraintLayout
    private lateinit var questionTextView: TextView
    private lateinit var leftOption: TextView
    private lateinit var rightOption: TextView
    private lateinit var leftSideArrows: TextView
    private lateinit var rightSideArrows: TextView
    private lateinit var directionChangeTip: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var progressTextView: TextView
    private lateinit var successTextView: TextView
    private lateinit var successImageView: ImageView
    private lateinit var continueButton: Button
    private lateinit var failureTextView: TextView
    private lateinit var failureDetailTextView: TextView
    private lateinit var failureImageView: ImageView
    private lateinit var retryButton: Button
    private lateinit var currentQuestion: Question
    /**
     * One-based position of the card on screen; it is compared with numberOfQuestions to detect
     * the last card, and one less than it picks the difficulty.
     */
    private var currentQuestionCount: Int = 1
    private lateinit var questionData: List<Question>
    private var numberOfQuestions = 0
    private lateinit var level: Level
    /**
     * IDs of questions already dealt this round, newest first; fetchQuestion skips them, so a
     * question appears at most once until restart replaces the list.
     */
    private var usedIDs: MutableList<Int> = ArrayList()
    /**
     * Set after the hint wiggle in onResume, so the wiggle plays only once for this activity
     * instance.
     */
    private var seenAnimation: Boolean = false
    /**
     * X of the touch that started the current drag, or null between drags; the card's translation
     * is the finger's distance from it.
     */
    private var initialTouch: Float? = null
    /**
     * Distance of that first touch from the container's horizontal centre, e.g. a touch at 600 in
     * a 1000-px container gives 100; it is added to the card centre in the right-hand dismiss
     * test.
     */
    private var offset: Float? = null
    /**
     * True once a drag began on the visible card, so later moves keep steering the card even after
     * the finger leaves it.
     */
    private var swipeInProgress: Boolean = false
    /**
     * Set when a drag ends or a card is dismissed; the touch listener then swallows events until
     * the next ACTION_DOWN clears it.
     */
    private var shouldReset: Boolean = false
    private lateinit var theme: Theme

    private lateinit var mInterstitialAd: InterstitialAd
    /**
     * Set by the ad listener when loading fails; checkForAdError reads it to request a new ad.
     */
    private var adError = false
    /**
     * Cleared by restart, so postScore stops showing ads for the rest of this activity and restart
     * shows them instead.
     */
    private var shouldShowAdAtTheEnd = true


    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_action)

        setTitle(R.string.app_name)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The up button uses a quit icon; onOptionsItemSelected finishes the activity when it is
        // pressed.
        supportActionBar?.setHomeAsUpIndicator(R.drawable.quit_button)

        // Advertisements setup
        this.mInterstitialAd = InterstitialAd(this)
        this.mInterstitialAd.adUnitId = INTERSTITIAL_AD_ID
        this.mInterstitialAd.loadAd(AdRequest.Builder().build())
        // After an ad is closed the next one is requested at once, so a later showAd can find it
        // loaded.
        this.mInterstitialAd.adListener = object: AdListener() {
            override fun onAdClosed() {
                this@ActionActivity.mInterstitialAd.loadAd(AdRequest.Builder().build())
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                super.onAdFailedToLoad(errorCode)
                Log.i("AdMob", errorCode.toString())
                // The flag only matters on restart, where checkForAdError retries the load.
                this@ActionActivity.adError = true
            }
        }

        // Initialize the app's elements.
        this.theme = intent.getSerializableExtra("theme") as? Theme ?: lastSelectedTheme!!
        this.level = intent.getSerializableExtra("level") as? Level ?: lastSelectedLevel!!
        val questions = QuestionData().createQuestions(listOf(this.theme))
        // Questions are built for this theme only, and the one with id FAIL_QUESTION is kept out
        // of play.
        this.questionData = questions.filter { it.id != FAIL_QUESTION }
        this.numberOfQuestions = this.level.numberOfQuestions()


        this.actionCard = findViewById(R.id.action_card)
        this.actionContainer = findViewById(R.id.action_container)
        this.questionTextView = findViewById(R.id.action_card_question)
        this.leftOption = findViewById(R.id.action_card_leftOption)
        this.rightOption = findViewById(R.id.action_card_rightOption)
        this.directionChangeTip = findViewById(R.id.action_directionChange)
        this.progressBar = findViewById(R.id.action_progressBar)
        this.progressTextView = findViewById(R.id.action_progess_textView)
        this.leftSideArrows = findViewById(R.id.actionCard_arrows_leftSide)
        this.rightSideArrows= findViewById(R.id.actionCard_arrows_rightSide)
        this.successTextView = findViewById(R.id.action_success_textView)
        this.successImageView = findViewById(R.id.action_success_imageView)
        this.continueButton = findViewById(R.id.action_continue_button)
        this.failureTextView = findViewById(R.id.action_failure_title)
        this.failureDetailTextView = findViewById(R.id.action_failure_text)
        this.failureImageView = findViewById(R.id.action_lost_imageView)
        this.retryButton = findViewById(R.id.action_button_retry)
        this.menuButton = findViewById(R.id.action_menuButton)

        // The bar counts answered cards from 0 to numberOfQuestions, while the text shows the
        // current card, so a ten-card level starts as 1/10 with an empty bar.
        this.progressBar.progress = 0
        this.progressBar.max = this.numberOfQuestions
        this.progressTextView.text = "${this.currentQuestionCount}/${this.numberOfQuestions}"


        // Choose initial question
        val newQuestion = fetchQuestion()

        // Display the new question with the right size
        this.questionTextView.setTextSize(this.theme.questionSize())
        // Text sizes come from the theme and are set only here; createNewCard later reuses the
        // same views and only changes their text.
        this.leftOption.setTextSize(this.theme.answerSize())
        this.rightOption.setTextSize(this.theme.answerSize())
        this.questionTextView.text = newQuestion.question
        this.leftOption.text = newQuestion.leftOption
        this.rightOption.text = newQuestion.rightOption
        this.currentQuestion = newQuestion
        // Recorded as used right away so the next fetchQuestion cannot deal it again.
        this.usedIDs.add(0, newQuestion.id)

        // Set up the direction indicators
        val isInverted = getSharedPreferences(PREFERENCES_KEY, Context.MODE_PRIVATE).getBoolean(IS_INVERTED_KEY, true)
        // The saved preference, true when never set, picks which pair of arrow strings appears
        // beside the card.
        if (isInverted) {
            this.leftSideArrows.text = getString(R.string.action_arrows_leftSide_inverted)
            this.rightSideArrows.text = getString(R.string.action_arrows_rightSide_inverted)
        } else {
            this.leftSideArrows.text = getString(R.string.action_arrows_leftSide_normal)
            this.rightSideArrows.text = getString(R.string.action_arrows_rightSide_normal)
        }
        // Should show indicator
        if (!getSharedPreferences(PREFERENCES_KEY, Context.MODE_PRIVATE).getBoolean(SHOULD_SHOW_INDICATOR_KEY, true)) {
            // When the indicator preference is false (won sets it so), the arrows and the
            // direction tip stay hidden; onResume checks the same preference before its hint.
            this.leftSideArrows.visibility = ConstraintLayout.INVISIBLE
            this.rightSideArrows.visibility = ConstraintLayout.INVISIBLE
            this.directionChangeTip.visibility = ConstraintLayout.INVISIBLE
        }

        // Set up the swipe gesture
        this.actionContainer.setOnTouchListener( object: View.OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {

                // Make sure everything is restored
                if(event!!.action == MotionEvent.ACTION_DOWN) {
                    this@ActionActivity.shouldReset = false
                }

                // Return early if the card was released
                if(this@ActionActivity.shouldReset) {
                    // Remaining moves and the ACTION_UP of a gesture whose card was already
                    // released or dismissed are consumed without moving anything.
                    return true
                }

                // Return early if the swipe gesture doesn't get started on the shown card
                var relativeViewTouch = Rect()
                // The hit rectangle is in the card's parent coordinates and is compared with the
                // touch point the container reports; a touch outside a visible card is ignored
                // unless a drag is already running.
                this@ActionActivity.actionCard.getHitRect(relativeViewTouch)
                if(this@ActionActivity.actionCard.visibility != View.VISIBLE || !relativeViewTouch.contains(event.x.roundToInt(), event.y.roundToInt())) {
                    if(!this@ActionActivity.swipeInProgress) {
                        return true
                    }
                } else {
                    this@ActionActivity.swipeInProgress = true
                }

                // The first event that reaches here fixes the drag origin and offset until
                // ACTION_UP or dismissCard clears initialTouch. The card then shifts by the
                // finger's travel, and its alpha and rotation follow how far its centre sits from
                // the container centre: in a 1000-px container a centre at 500 gives alpha 1.5 and
                // no tilt, a centre at 750 gives alpha 1.0 and a 12.5 degree clockwise tilt, and
                // one at 250 gives alpha 1.0 and -12.5 degrees.
                if(this@ActionActivity.initialTouch == null) {
                    this@ActionActivity.initialTouch = event.x
                    this@ActionActivity.offset = event.x - (this@ActionActivity.actionContainer.width / 2)
                }

                // Move the card with the finger's x position
                this@ActionActivity.actionCard.translationX = event.x - this@ActionActivity.initialTouch!!
                // Adjust its opacity
                this@ActionActivity.actionCard.alpha = 1.5f - ((abs((this@ActionActivity.actionContainer.width / 2) - (this@ActionActivity.actionCard.x + (this@ActionActivity.actionCard.width/2)))) / (this@ActionActivity.actionContainer.width / 2))
                // Adjust its rotation
                this@ActionActivity.actionCard.rotation = -(((this@ActionActivity.actionContainer.width / 2) - (this@ActionActivity.actionCard.x + (this@ActionActivity.actionCard.width/2))) / (this@ActionActivity.actionContainer.width / 2) / 4) * 100

                // Dismiss the card once it was swiped far enough
                if(( event.x < (this@ActionActivity.actionContainer.width * (deviceType.leftDismissPercentage())) )
                    && (abs(event.x - initialTouch!!) > (this@ActionActivity.actionContainer.width / deviceType.initialTouchWidthDivisionNumber()))) {
                    // Left dismissal needs the finger itself past leftDismissPercentage of the
                    // width and a travel longer than the width divided by
                    // initialTouchWidthDivisionNumber, so a short twitch near the left edge does
                    // not count; which Option that swipe selects is left to direction.
                    this@ActionActivity.dismissCard(direction.selectedOptionForLeftSwipe())
                    return true
                }

                // The right-hand test uses the card's centre plus the starting offset rather than
                // the finger position, together with the same minimum travel; a drag begun 100 px
                // right of centre counts that 100 toward the threshold.
                if(((this@ActionActivity.actionCard.x + (this@ActionActivity.actionCard.width/2) + this@ActionActivity.offset!!) > (this@ActionActivity.actionContainer.width * (deviceType.rightDismissPercentage())))
                    && (abs(event.x - initialTouch!!) > (this@ActionActivity.actionContainer.width / deviceType.initialTouchWidthDivisionNumber()))) {
                    this@ActionActivity.dismissCard(direction.selectedOptionForRightSwipe())
                    return true
                }

                // If their finger was released, cancel the swipe gesture and display the card in the center
                if(event.action == MotionEvent.ACTION_UP) {

                    // A lift always ends the drag: further events are swallowed, and the next
                    // press starts from a fresh origin.
                    this@ActionActivity.shouldReset = true
                    this@ActionActivity.initialTouch = null
                    this@ActionActivity.swipeInProgress = false

                    // If the card's center came too close to the left edge, dismiss the card
                    if(this@ActionActivity.actionCard.x + (this@ActionActivity.actionCard.width/2) - 10 < 0) {
                        this@ActionActivity.dismissCard(direction.selectedOptionForLeftSwipe())
                        return true
                    }
                    // If the card's center came too close to the right edge, dismiss the card
                    if(this@ActionActivity.actionCard.x + (this@ActionActivity.actionCard.width/2) + 10 > this@ActionActivity.actionContainer.width) {
                        this@ActionActivity.dismissCard(direction.selectedOptionForRightSwipe())
                        return true
                    }

                    // If neither edge test fired, the card springs back, with translation,
                    // rotation and alpha returning to rest together over 60 ms.
                    val animatorX = ObjectAnimator.ofFloat(this@ActionActivity.actionCard, "translationX", 0f)
                    animatorX.duration = 60
                    animatorX.start()

                    val animatorRotation = ObjectAnimator.ofFloat(this@ActionActivity.actionCard, "rotation", 0f)
                    animatorRotation.duration = 60
                    animatorRotation.start()

                    val animatorAlpha = ObjectAnimator.ofFloat(this@ActionActivity.actionCard, "alpha", 1f)
                    animatorAlpha.duration = 60
                    animatorAlpha.start()
                }

                // Every path returns true, so the container keeps receiving the rest of each
                // gesture.
                return true
            }
        })
    }


    /**
     * Plays a one-time hint wiggle unless the indicator preference is off. The card slides to -60
     * px and tilts -10 degrees from 400 to 750 ms, swings to +60 px and +10 degrees from 800 to
     * 1300 ms, and settles back at 0 from 1350 to 1600 ms.
     */
    override fun onResume() {
        super.onResume()

        if (!getSharedPreferences(PREFERENCES_KEY, Context.MODE_PRIVATE).getBoolean(SHOULD_SHOW_INDICATOR_KEY, true)) {
            return
        }
        if(this.seenAnimation) {
            return
        }

        var animator:ObjectAnimator
        animator = ObjectAnimator.ofFloat(this.actionCard, "translationX", -60f)
        animator.duration = 350
        animator.startDelay = 400
        animator.start()

        animator = ObjectAnimator.ofFloat(this.actionCard, "translationX", 60f)
        animator.duration = 500
        animator.startDelay = 800
        animator.start()

        animator = ObjectAnimator.ofFloat(this.actionCard, "translationX", 0f)
        animator.duration = 250
        animator.startDelay = 1350
        animator.start()

        animator = ObjectAnimator.ofFloat(this.actionCard, "rotation", -10f)
        animator.duration = 350
        animator.startDelay = 400
        animator.start()

        animator = ObjectAnimator.ofFloat(this.actionCard, "rotation", 10f)
        animator.duration = 500
        animator.startDelay = 800
        animator.start()

        animator = ObjectAnimator.ofFloat(this.actionCard, "rotation", 0f)
        animator.duration = 250
        animator.startDelay = 1350
        animator.start()

        this.seenAnimation = true
    }

    /**
     * Ends the current card for the chosen side, resetting the swipe state first so no further
     * move drags the hidden card. A correct answer on the last card wins, any wrong answer loses
     * at once, and a correct answer before the last deals the next card; with ten questions, a
     * correct answer on card 3 calls createNewCard(0) and moves to card 4.
     */
    fun dismissCard(option: Option) {
        this.actionCard.alpha = 0f
        this.shouldReset = true
        this.initialTouch = null
        this.swipeInProgress = false

        Log.i("Option", option.toString())

        if ((option == this.currentQuestion.correctOption)
            && (this.numberOfQuestions == this.currentQuestionCount)) {
            // Won.
            this.progressBar.progress = this.numberOfQuestions
            // The bar is filled to the end here because createNewCard, which normally advances it,
            // is not called on a win.
            won()
        } else if (option != currentQuestion.correctOption) {
            // Lost.
            lost()
        } else {
            // Board updated, keep playing.
            createNewCard(0)
        }
    }

    /**
     * Records the win and shows the success panel. The level is saved as completed for this theme,
     * and the indicator preference is turned off, so the arrows, tip and hint wiggle stay hidden
     * when a later round opens. The widgets are made visible at alpha 0 and then faded in, and the
     * image pops to 1.5 times its size within 200 ms and shrinks back in 80 ms; Continue closes
     * the screen.
     */
    fun won() {
        Log.i("Result", "won")

        postScore(GameResult.won)
        this.level.saveCompleted(this, this.theme)
        getSharedPreferences(PREFERENCES_KEY, Context.MODE_PRIVATE).edit().putBoolean(SHOULD_SHOW_INDICATOR_KEY, false).apply()

        this.continueButton.alpha = 0f
        this.successImageView.alpha = 0f
        this.successTextView.alpha = 0f

        this.continueButton.visibility = Button.VISIBLE
        this.successImageView.visibility = ImageView.VISIBLE
        this.successTextView.visibility = TextView.VISIBLE

        this.successTextView.text = this.level.winningText(currentLanguage)

        this.continueButton.setOnClickListener { finish() }

        var animator:ObjectAnimator
        animator = ObjectAnimator.ofFloat(this.continueButton, "alpha", 1f)
        animator.duration = 300
        animator.startDelay = 0
        animator.start()

        animator = ObjectAnimator.ofFloat(this.successImageView, "alpha", 1f)
        animator.duration = 300
        animator.startDelay = 0
        animator.start()

        animator = ObjectAnimator.ofFloat(this.successImageView, "scaleX", 1.5f)
        animator.duration = 200
        animator.startDelay = 0
        animator.start()

        animator = ObjectAnimator.ofFloat(this.successImageView, "scaleY", 1.5f)
        animator.duration = 200
        animator.startDelay = 0
        animator.start()

        animator = ObjectAnimator.ofFloat(this.successImageView, "scaleX", 1f)
        animator.duration = 80
        animator.startDelay = 200
        animator.start()

        animator = ObjectAnimator.ofFloat(this.successImageView, "scaleY", 1f)
        animator.duration = 80
        animator.startDelay = 200
        animator.start()

        animator = ObjectAnimator.ofFloat(this.successTextView, "alpha", 1f)
        animator.duration = 200
        animator.startDelay = 0
        animator.start()

    }

    /**
     * Records the loss and shows the failure panel with Retry, which calls restart, and a menu
     * button that closes the screen. The detail line pairs the question with the text of the side
     * that fetchQuestion stored in correctOption, and the widgets fade in with the same pop as in
     * won.
     */
    fun lost() {

        postScore(GameResult.outOfLives)

        Log.i("Result", "lost")
        this.retryButton.alpha = 0f
        this.menuButton.alpha = 0f
        this.failureImageView.alpha = 0f
        this.failureTextView.alpha = 0f
        this.failureDetailTextView.alpha = 0f

        this.retryButton.visibility = Button.VISIBLE
        this.menuButton.visibility = Button.VISIBLE
        this.failureImageView.visibility = ImageView.VISIBLE
        this.failureTextView.visibility = TextView.VISIBLE
        this.failureDetailTextView.visibility = TextView.VISIBLE

        this.menuButton.setOnClickListener { finish() }
        this.retryButton.setOnClickListener { restart() }

        this.failureDetailTextView.text = "${this.currentQuestion.question!!} = ${if (this.currentQuestion.correctOption == Option.left) this.currentQuestion.leftOption!! else this.currentQuestion.rightOption!!}"

        var animator:ObjectAnimator
        animator = ObjectAnimator.ofFloat(this.retryButton, "alpha", 1f)
        animator.duration = 300
        animator.startDelay = 0
        animator.start()
        animator = ObjectAnimator.ofFloat(this.menuButton, "alpha", 1f)
        animator.duration = 300
        animator.startDelay = 0
        animator.start()
        animator = ObjectAnimator.ofFloat(this.failureImageView, "alpha", 1f)
        animator.duration = 300
        animator.startDelay = 0
        animator.start()
        animator = ObjectAnimator.ofFloat(this.failureTextView, "alpha", 1f)
        animator.duration = 300
        animator.startDelay = 0
        animator.start()
        animator = ObjectAnimator.ofFloat(this.failureDetailTextView, "alpha", 1f)
        animator.duration = 300
        animator.startDelay = 0
        animator.start()

        animator = ObjectAnimator.ofFloat(this.failureImageView, "scaleX", 1.5f)
        animator.duration = 200
        animator.startDelay = 0
        animator.start()

        animator = ObjectAnimator.ofFloat(this.failureImageView, "scaleY", 1.5f)
        animator.duration = 200
        animator.startDelay = 0
        animator.start()

        animator = ObjectAnimator.ofFloat(this.failureImageView, "scaleX", 1f)
        animator.duration = 80
        animator.startDelay = 200
        animator.start()

        animator = ObjectAnimator.ofFloat(this.failureImageView, "scaleY", 1f)
        animator.duration = 80
        animator.startDelay = 200
        animator.start()
    }

    /**
     * Shared bookkeeping for both endings. showAd runs before scored_count is incremented, so it
     * sees the number of results posted before this one. The stored post-score counter is read,
     * raised by one and saved, and that new value goes into the analytics event with the result's
     * name and key. The tip, the card and the progress text are then hidden so only the result
     * panel remains.
     */
    fun postScore(result: GameResult) {
        if(this.shouldShowAdAtTheEnd) {
            showAd()
        }

        scored_count++
        val ratingPostCount = getSharedPreferences(PREFERENCES_KEY, Context.MODE_PRIVATE).getInt(
            POST_SCORE_COUNT_KEY, 0) + 1
        getSharedPreferences(PREFERENCES_KEY, Context.MODE_PRIVATE).edit().putInt(POST_SCORE_COUNT_KEY, ratingPostCount).apply()

        this.directionChangeTip.visibility = TextView.INVISIBLE

        val bundle = Bundle()
        bundle.putString("score", result.name)
        bundle.putString("score_text", result.getKey())
        bundle.putString("post_score_count", ratingPostCount.toString())
        FirebaseAnalytics.getInstance(this).logEvent("post_score", bundle)

        findViewById<ConstraintLayout>(R.id.action_card).visibility = ConstraintLayout.INVISIBLE
        this.progressTextView.visibility = TextView.INVISIBLE
    }

    /**
     * This is used to enable a replay of the level after the player lost.
     */
    fun restart() {
        // From now on postScore skips ads; this method shows them instead, after retrying a failed
        // load.
        this.shouldShowAdAtTheEnd = false

        this.retryButton.visibility = Button.GONE
        this.menuButton.visibility = Button.GONE
        this.failureImageView.visibility = ImageView.GONE
        this.failureTextView.visibility = TextView.GONE
        this.failureDetailTextView.visibility = TextView.GONE
        this.actionCard.visibility = ConstraintLayout.VISIBLE
        this.progressTextView.visibility = TextView.VISIBLE

        // Progress and the used list start over, so questions from the lost round may be dealt
        // again.
        this.progressBar.progress = 0
        this.currentQuestionCount = 1
        this.progressTextView.text = "0/${this.numberOfQuestions}"

        this.usedIDs = ArrayList()

        // An offset of 1 cancels createNewCard's increment, keeping the count at 1 so the first
        // position's difficulty is used again.
        createNewCard(1)

        checkForAdError()
        showAd()
    }

    fun showAd() {
        // An ad is shown only when scored_count+1 is a multiple of 3, e.g. scored_count 2, 5 or 8,
        // and only if one has finished loading; otherwise nothing happens and no load is started
        // here.
        if((scored_count+1) % 3 != 0) {
            return
        }
        if(scored_count == 0) {
            return
        }

        if (this.mInterstitialAd.isLoaded) {
            this.mInterstitialAd.show()
        }
    }

    /**
     * If the ad failed to load earlier, attempt to load it again here.
     */
    fun checkForAdError() {
        // The flag is cleared right after the request, so only a new failure reported by the
        // listener sets it again.
        if(this.adError) {
            this.mInterstitialAd.loadAd(AdRequest.Builder().build())
            this.adError = false
        }
    }

    /**
     * Create a new card with the next question.
     */
    fun createNewCard(restartOffset: Int) {
        // With offset 0 the count advances by one and the bar shows the cards answered, e.g.
        // moving from card 3 to card 4 sets the bar to 3; restart passes 1 so the count stays at
        // the value restart set.
        this.currentQuestionCount = this.currentQuestionCount + 1 - restartOffset
        this.progressBar.progress = this.currentQuestionCount - 1 - restartOffset
        this.progressTextView.text = "${this.currentQuestionCount}/${this.numberOfQuestions}"

        // Choose the next question
        val newQuestion = fetchQuestion()

        this.questionTextView.text = newQuestion.question
        this.leftOption.text = newQuestion.leftOption
        this.rightOption.text = newQuestion.rightOption
        this.currentQuestion = newQuestion
        // The newest ID goes to the front; the list is only ever checked for membership.
        this.usedIDs.add(0, newQuestion.id)

        // The dismissed card was left at alpha 0 and possibly shifted or tilted. It is put back in
        // the centre at a tenth of its size, then grows and fades in over 400 ms after a 50 ms
        // delay.
        this.actionCard.translationX = 0f
        this.actionCard.rotation = 0f
        this.actionCard.scaleX = 0.1f
        this.actionCard.scaleY = 0.1f

        var animator:ObjectAnimator
        animator = ObjectAnimator.ofFloat(this.actionCard, "scaleX", 1f)
        animator.duration = 400
        animator.startDelay = 50
        animator.start()
        animator = ObjectAnimator.ofFloat(this.actionCard, "scaleY", 1f)
        animator.duration = 400
        animator.startDelay = 50
        animator.start()
        animator = ObjectAnimator.ofFloat(this.actionCard, "alpha", 1f)
        animator.duration = 400
        animator.startDelay = 50
        animator.start()
    }

    /**
     * Fetch a new question without re-using a previous one. Only questions with the difficulty
     * the level requires for the current position are considered.
     */
    fun fetchQuestion(): Question {
        // Fetch a new question that fulfills the level conditions
        val difficulty = this.level.difficultyFor(this.currentQuestionCount - 1)
        // Candidates must match the difficulty the level sets for this zero-based position and
        // must not have been used; the first card uses position 0.
        val newQuestions = this.questionData.filter{ (it.difficulty == difficulty) && (!this.usedIDs.contains(it.id)) }
        val newQuestion = newQuestions[random(0 until newQuestions.size)]

        // Randomize which option should appear where
        val propositionForTheLeftSideFirst = random(0..1) == 0
        val fakeOption = if(random(0..1) == 0) { newQuestion.wrongOption1 } else { newQuestion.wrongOption2 }
        // The correct answer and one of the two wrong answers, each picked with equal chance, are
        // written into the Question object from questionData. correctOption records the side, so
        // dismissCard and lost can compare against it.
        if(propositionForTheLeftSideFirst) {
            newQuestion.correctOption = Option.left
            newQuestion.leftOption = newQuestion.correctAnswer
            newQuestion.rightOption = fakeOption
        } else {
            newQuestion.correctOption = Option.right
            newQuestion.rightOption = newQuestion.correctAnswer
            newQuestion.leftOption = fakeOption
        }

        return newQuestion
    }

    /**
     * Close the screen when the home (up) button is pressed.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if(item != null && item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Just a convenience function to generate random values.
     */
    fun random(range: IntRange) : Int {
        // nextInt(n) returns 0 to n-1, so adding range.first covers the inclusive range: 0..1
        // gives nextInt(2), and 0 until 5 gives nextInt(5). An empty range gives a bound of 0 or
        // less, for which nextInt throws IllegalArgumentException. A new Random is created on
        // every call.
        return Random().nextInt((range.last + 1) - range.first) + range.first
    }
}
