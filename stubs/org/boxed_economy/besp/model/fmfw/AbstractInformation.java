/*
 * Stand-in for the simulation platform that loads this model; not the platform itself.
 */
package org.boxed_economy.besp.model.fmfw;

/**
 * Information that agents keep and behaviors send; the base of every kind of information.
 */
public class AbstractInformation {
}
