/*
 * Stand-in for the simulation platform that loads this model; not the platform itself.
 */
package org.boxed_economy.besp.model.fmfw.informations;

import org.boxed_economy.besp.model.fmfw.AbstractInformation;

/**
 * Information that holds a message in words.
 */
public class MessageInformation extends AbstractInformation {

	private final String message;

	/**
	 * @param message the message
	 */
	public MessageInformation(String message) {
		this.message = message;
	}
}
