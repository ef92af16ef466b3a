/*
 * Stand-in for the simulation platform that loads this model; not the platform itself.
 */
package org.boxed_economy.besp.model.fmfw;

import org.boxed_economy.besp.model.fmfw.behavior.Event;

/**
 * A tick of the world's clock, given to every behavior on each step.
 */
public class TimeEvent implements Event {
}
