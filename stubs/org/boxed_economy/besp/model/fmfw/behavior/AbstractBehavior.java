/*
 * Stand-in for the simulation platform that loads this model; not the platform itself.
 */
package org.boxed_economy.besp.model.fmfw.behavior;

import java.util.ArrayList;
import java.util.List;

import org.boxed_economy.besp.model.fmfw.AbstractInformation;
import org.boxed_economy.besp.model.fmfw.Agent;
import org.boxed_economy.besp.model.fmfw.ChannelEvent;
import org.boxed_economy.besp.model.fmfw.Goods;

/**
 * A behavior of an agent: one state machine, moved on by the events it is given. What it sends
 * reaches the receiver through the world's queue, after the sender's transition has finished.
 */
public abstract class AbstractBehavior {

	private final StateMachineFactory stateMachine = new StateMachineFactory();

	private final List<State> states = new ArrayList<>();

	private Agent agent;

	private State currentState;

	private ChannelEvent receivedEvent;

	/**
	 * Builds the states and transitions of this behavior's machine.
	 */
	protected abstract void initializeStateMachine();

	/**
	 * Runs when the behavior starts, before it leaves its initial state.
	 */
	protected abstract void initialize();

	/**
	 * Runs when the behavior ends.
	 */
	protected abstract void terminate();

	/**
	 * Starts the behavior on an agent: builds the machine, initializes, and takes the event-less
	 * transition out of the initial state.
	 * 
	 * @param agent the agent that has this behavior
	 */
	public void start(Agent agent) {
		this.agent = agent;
		initializeStateMachine();
		initialize();
		handleEvent(null);
	}

	/**
	 * Ends the behavior.
	 */
	public void stop() {
		terminate();
	}

	/**
	 * Fires the first transition out of the current state that the event triggers: its actions
	 * run, then the machine is in its target state. An event that triggers none is dropped.
	 * 
	 * @param event the event, or null when the behavior starts
	 */
	public void handleEvent(Event event) {
		if (event instanceof ChannelEvent) {
			receivedEvent = (ChannelEvent) event;
		}
		for (Transition transition : currentState.getTransitions()) {
			if (transition.isTriggeredBy(event)) {
				currentState = transition.fire();
				return;
			}
		}
	}

	/**
	 * @return the state the machine is in
	 */
	public State getCurrentState() {
		return currentState;
	}

	/**
	 * @return the factory for this behavior's states and transitions
	 */
	protected StateMachineFactory getStateMachine() {
		return stateMachine;
	}

	/**
	 * @param initialState the state the machine starts in
	 */
	protected void setInitialState(State initialState) {
		currentState = initialState;
	}

	/**
	 * @param state a state of this machine
	 */
	protected void addState(CompositeState state) {
		states.add(state);
	}

	/**
	 * @return the agent that has this behavior
	 */
	protected Agent getAgent() {
		return agent;
	}

	/**
	 * Sends information without a type to the behavior of that type of every agent this agent
	 * holds a relation of that type to.
	 * 
	 * @param relationType the relation's type
	 * @param behaviorType the receiving behavior's type
	 * @param information what is sent
	 */
	protected void sendInformation(String relationType, String behaviorType,
			AbstractInformation information) {
		for (Agent receiver : agent.getRelatedAgents(relationType)) {
			send(receiver.getBehavior(behaviorType), null, information, null);
		}
	}

	/**
	 * Answers the behavior that sent what was last received, with information without a type.
	 * 
	 * @param information what is sent
	 */
	protected void sendInformation(AbstractInformation information) {
		sendInformation(null, information);
	}

	/**
	 * Answers the behavior that sent what was last received.
	 * 
	 * @param informationType the information's type
	 * @param information what is sent
	 */
	protected void sendInformation(String informationType, AbstractInformation information) {
		send(receivedEvent.getSender(), informationType, information, null);
	}

	/**
	 * Answers the behavior that sent what was last received, with goods.
	 * 
	 * @param goods what is sent
	 */
	protected void sendGoods(Goods goods) {
		send(receivedEvent.getSender(), null, null, goods);
	}

	private void send(AbstractBehavior receiver, String informationType,
			AbstractInformation information, Goods goods) {
		agent.getWorld().send(new ChannelEvent(this, receiver, informationType, information, goods));
	}

	/**
	 * @return the information that was last received
	 */
	protected AbstractInformation getReceivedInformation() {
		return receivedEvent.getInformation();
	}

	/**
	 * @param informationType an information type
	 * @return true when the information last received was sent with that type
	 */
	protected boolean receivedInformationEquals(String informationType) {
		return informationType.equals(receivedEvent.getInformationType());
	}

	/**
	 * @return the goods that were last received
	 */
	protected Goods getReceivedGoods() {
		return receivedEvent.getGoods();
	}

	/**
	 * @param goodsType a goods type
	 * @return true when goods of that type were last received
	 */
	protected boolean receivedGoodsEquals(String goodsType) {
		Goods goods = receivedEvent.getGoods();
		return goods != null && goodsType.equals(goods.getType());
	}
}
