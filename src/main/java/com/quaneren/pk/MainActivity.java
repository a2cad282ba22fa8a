/*
 * Defines an activity that adds nothing to Capacitor's BridgeActivity, so all its behavior is
 * inherited.
 */
package com.quaneren.pk;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
