package com.ixvonia.framework;

import android.os.Message;

/**
 * A state of a {@link StateMachine}. Subclasses override what they need; by default a state does
 * nothing on enter/exit and hands every message on to its parent ({@link IState#NOT_HANDLED}).
 */
public class State implements IState {
    protected State() {
    }

    @Override
    public void enter() {
    }

    @Override
    public void exit() {
    }

    @Override
    public boolean processMessage(Message msg) {
        return NOT_HANDLED;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }
}
