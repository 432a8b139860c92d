/*
 * Declares the app's main activity as a Capacitor BridgeActivity that adds no behavior of its own.
 */
package com.prineria.jobproof;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
