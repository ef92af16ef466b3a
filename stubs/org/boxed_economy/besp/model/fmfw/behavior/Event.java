/*
 * Stand-in for the simulation platform that loads this model; not the platform itself.
 */
package org.boxed_economy.besp.model.fmfw.behavior;

/**
 * Something that happens to a behavior and may fire a transition of its state machine.
 */
public interface Event {
}
