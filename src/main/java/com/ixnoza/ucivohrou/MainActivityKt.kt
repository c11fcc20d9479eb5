/*
 * Holds the app-wide settings that MainActivity sets during startup.
 */
package com.ixnoza.ucivohrou

// App global variables

var direction: DirectionEnum = DirectionEnum.normal
var deviceType = DeviceType.phone
var currentLanguage: Language = Language.english
