/*
 * Stand-in for Paddle Lite's PowerMode (com.baidu.paddle.lite): the CPU power settings the app's
 * configuration names. The stand-in runs the same way in each.
 */
package com.baidu.paddle.lite;

public enum PowerMode {
    LITE_POWER_HIGH,
    LITE_POWER_LOW,
    LITE_POWER_FULL,
    LITE_POWER_NO_BIND
}
