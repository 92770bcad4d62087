package com.just.agentweb;

/** Stand-in for AgentWeb (served by no registry): the UI controller (dialogs, loading) the app may supply; AgentWeb keeps it. */
public class AgentWebUIControllerImplBase {
}
