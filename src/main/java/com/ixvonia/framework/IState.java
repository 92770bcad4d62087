package com.ixvonia.framework;

import android.os.Message;

/**
 * IState is an interface for states used in a state machine.
 */
public
interface IState {
    /**
     * The state has been entered
     */
    void enter();

    /**
     * The state is being exited
     */
    void exit();

    /**
     * Process the message; returns {@link #HANDLED} or {@link #NOT_HANDLED}.
     */
    boolean processMessage(Message msg);

    /**
     * Name of State.
     */
    String getName();

    /**
     * Return values for processMessage. False reports that the message was not consumed.
     */
    boolean HANDLED = true;

    boolean NOT_HANDLED = false;
}
