package com.lansatra.push

/**
 * Listener type ConnectPushManager keeps a list of (addPushChannelStateListener and friends); the
 * code calls no member on it.
 */
interface OnPushChannelStateChangeListener
