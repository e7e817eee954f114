/*
 * Holds a static flag that AndroidBridge sets while Bluetooth discovery is requested.
 */
package com.quavonia.safetymsn;

public class Const {

    public static boolean scanIng = false;

}
