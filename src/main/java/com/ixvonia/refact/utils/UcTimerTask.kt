package com.ixvonia.refact.utils

import java.util.TimerTask

/** A task of the engine's shared timer (ThreadPool.commonTimer). */
abstract class UcTimerTask : TimerTask()
