/*
 * Stand-in for the simulation platform that loads this model; not the platform itself.
 */
package org.boxed_economy.besp.model.fmfw;

import org.boxed_economy.besp.model.fmfw.behavior.AbstractBehavior;
import org.boxed_economy.besp.model.fmfw.behavior.Event;

/**
 * Information or goods on their way from one behavior to another.
 */
public class ChannelEvent implements Event {

	private final AbstractBehavior sender;

	private final AbstractBehavior receiver;

	private final String informationType;

	private final AbstractInformation information;

	private final Goods goods;

	/**
	 * @param sender the sending behavior
	 * @param receiver the receiving behavior
	 * @param informationType the information's type, or null
	 * @param information the information, or null
	 * @param goods the goods, or null
	 */
	public ChannelEvent(AbstractBehavior sender, AbstractBehavior receiver, String informationType,
			AbstractInformation information, Goods goods) {
		this.sender = sender;
		this.receiver = receiver;
		this.informationType = informationType;
		this.information = information;
		this.goods = goods;
	}

	/**
	 * @return the sending behavior
	 */
	public AbstractBehavior getSender() {
		return sender;
	}

	/**
	 * @return the receiving behavior
	 */
	public AbstractBehavior getReceiver() {
		return receiver;
	}

	/**
	 * @return the information's type, or null
	 */
	public String getInformationType() {
		return informationType;
	}

	/**
	 * @return the information, or null
	 */
	public AbstractInformation getInformation() {
		return information;
	}

	/**
	 * @return the goods, or null
	 */
	public Goods getGoods() {
		return goods;
	}
}
