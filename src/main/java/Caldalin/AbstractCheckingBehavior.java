/*
 * Builds the mother-side cycle of a five-state machine and leaves each step's work to abstract
 * hooks that a subclass supplies. From the initial state the machine enters WaitingForTime. A
 * TimeEvent runs checkingAction and moves it to WaitingForReply. After that, ChannelEvents advance
 * it one state at a time through tellingGohoubiAction, tellingIkuraAction, tellingNannennAction
 * and payingMoneyAction, ending back in WaitingForTime. Only the step out of WatingForOrder is
 * guarded, by isHourInformation. Event classes are loaded by name once and cached in static
 * fields.
 */
package Caldalin;

import org.boxed_economy.besp.model.fmfw.behavior.AbstractBehavior;

abstract public class AbstractCheckingBehavior extends AbstractBehavior {

	/**
	 * States are created and registered first. Each transition then gets its event class, optional
	 * guard and action, and last its source and target. The transitions are declared out of
	 * sequence, so only these source and target calls decide the cycle's order.
	 */
	protected void initializeStateMachine() {
		org.boxed_economy.besp.model.fmfw.behavior.StateMachineFactory factory = this
				.getStateMachine();
		org.boxed_economy.besp.model.fmfw.behavior.State initialState = factory
				.createInitialState();
		org.boxed_economy.besp.model.fmfw.behavior.CompositeState waitingForTime = factory
				.createCompositeState("WaitingForTime");
		org.boxed_economy.besp.model.fmfw.behavior.CompositeState waitingForReply = factory
				.createCompositeState("WaitingForReply");
		org.boxed_economy.besp.model.fmfw.behavior.CompositeState watingForAskIkura = factory
				.createCompositeState("WatingForAskIkura");
		org.boxed_economy.besp.model.fmfw.behavior.CompositeState watingForOrder = factory
				.createCompositeState("WatingForOrder");
		org.boxed_economy.besp.model.fmfw.behavior.CompositeState watingForStudying = factory
				.createCompositeState("WatingForStudying");

		// Each Action adapter forwards doAction to the abstract hook of the same name on the
		// enclosing instance, so subclasses implement plain methods; toString returns that name so
		// the action prints readably instead of as an Object identity string.
		org.boxed_economy.besp.model.fmfw.behavior.Action payingMoneyAction = new org.boxed_economy.besp.model.fmfw.behavior.Action() {
			public void doAction() {
				AbstractCheckingBehavior.this.payingMoneyAction();
			}
			public String toString() {
				return "payingMoneyAction";
			}
		};
		org.boxed_economy.besp.model.fmfw.behavior.Action tellingNannennAction = new org.boxed_economy.besp.model.fmfw.behavior.Action() {
			public void doAction() {
				AbstractCheckingBehavior.this.tellingNannennAction();
			}
			public String toString() {
				return "tellingNannennAction";
			}
		};
		org.boxed_economy.besp.model.fmfw.behavior.Action checkingAction = new org.boxed_economy.besp.model.fmfw.behavior.Action() {
			public void doAction() {
				AbstractCheckingBehavior.this.checkingAction();
			}
			public String toString() {
				return "checkingAction";
			}
		};
		org.boxed_economy.besp.model.fmfw.behavior.Action tellingIkuraAction = new org.boxed_economy.besp.model.fmfw.behavior.Action() {
			public void doAction() {
				AbstractCheckingBehavior.this.tellingIkuraAction();
			}
			public String toString() {
				return "tellingIkuraAction";
			}
		};
		org.boxed_economy.besp.model.fmfw.behavior.Action tellingGohoubiAction = new org.boxed_economy.besp.model.fmfw.behavior.Action() {
			public void doAction() {
				AbstractCheckingBehavior.this.tellingGohoubiAction();
			}
			public String toString() {
				return "tellingGohoubiAction";
			}
		};

		// The guard adapter passes the triggering event to isHourInformation; a false result keeps
		// its transition from firing.
		org.boxed_economy.besp.model.fmfw.behavior.GuardCondition isHourInformation = new org.boxed_economy.besp.model.fmfw.behavior.GuardCondition() {
			public boolean isMatched(
					org.boxed_economy.besp.model.fmfw.behavior.Event e) {
				return AbstractCheckingBehavior.this.isHourInformation(e);
			}
		};

		org.boxed_economy.besp.model.fmfw.behavior.Transition transitionWaitingForTimeToWaitingForReply = factory
				.createTransition();
		org.boxed_economy.besp.model.fmfw.behavior.Transition transitionWatingForAskIkuraToWatingForOrder = factory
				.createTransition();
		org.boxed_economy.besp.model.fmfw.behavior.Transition transitionWaitingForReplyToWatingForAskIkura = factory
				.createTransition();
		// This transition is given only a source and a target, with no event, guard or action, and
		// is the one leading out of the initial state into WaitingForTime.
		org.boxed_economy.besp.model.fmfw.behavior.Transition transitionInitialStateToWaitingForTime = factory
				.createTransition();
		org.boxed_economy.besp.model.fmfw.behavior.Transition transitionWatingForOrderToWatingForStudying = factory
				.createTransition();
		org.boxed_economy.besp.model.fmfw.behavior.Transition transitionWatingForStudyingToWaitingForTime = factory
				.createTransition();

		this.setInitialState(initialState);
		this.addState(waitingForTime);
		this.addState(waitingForReply);
		this.addState(watingForAskIkura);
		this.addState(watingForOrder);
		this.addState(watingForStudying);
		{
			// Resolves the event class lazily: the cached static value is used when set, otherwise
			// Class.forName loads it and stores it for later calls. A missing class is rethrown as
			// NoClassDefFoundError, an unchecked Error, since this method declares no checked
			// exceptions.
			Class eventClass = timeEventClass;
			if (eventClass == null) {
				try {
					eventClass = Class
							.forName("org.boxed_economy.besp.model.fmfw.TimeEvent");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				timeEventClass = eventClass;
			}
			transitionWaitingForTimeToWaitingForReply.setEvent(eventClass);
		}
		transitionWaitingForTimeToWaitingForReply.addAction(checkingAction);
		{
			// The ChannelEvent blocks repeat the same lookup; once the first one fills
			// channelEventClass, the later ones just read the cached field.
			Class eventClass = channelEventClass;
			if (eventClass == null) {
				try {
					eventClass = Class
							.forName("org.boxed_economy.besp.model.fmfw.ChannelEvent");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				channelEventClass = eventClass;
			}
			transitionWatingForAskIkuraToWatingForOrder.setEvent(eventClass);
		}
		transitionWatingForAskIkuraToWatingForOrder.addAction(tellingIkuraAction);
		{
			Class eventClass = channelEventClass;
			if (eventClass == null) {
				try {
					eventClass = Class
							.forName("org.boxed_economy.besp.model.fmfw.ChannelEvent");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				channelEventClass = eventClass;
			}
			transitionWaitingForReplyToWatingForAskIkura.setEvent(eventClass);
		}
		transitionWaitingForReplyToWatingForAskIkura.addAction(tellingGohoubiAction);
		{
			Class eventClass = channelEventClass;
			if (eventClass == null) {
				try {
					eventClass = Class
							.forName("org.boxed_economy.besp.model.fmfw.ChannelEvent");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				channelEventClass = eventClass;
			}
			transitionWatingForOrderToWatingForStudying.setEvent(eventClass);
		}
		// WatingForOrder advances only on a ChannelEvent for which isHourInformation returns true;
		// the other ChannelEvent transitions here set no guard, so an unmatched event leaves the
		// machine waiting only at this step.
		transitionWatingForOrderToWatingForStudying
				.setGuardCondition(isHourInformation);
		transitionWatingForOrderToWatingForStudying.addAction(tellingNannennAction);
		{
			Class eventClass = channelEventClass;
			if (eventClass == null) {
				try {
					eventClass = Class
							.forName("org.boxed_economy.besp.model.fmfw.ChannelEvent");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				channelEventClass = eventClass;
			}
			transitionWatingForStudyingToWaitingForTime.setEvent(eventClass);
		}
		transitionWatingForStudyingToWaitingForTime.addAction(payingMoneyAction);
		transitionWaitingForTimeToWaitingForReply
				.setSourceState(waitingForTime);
		transitionWaitingForTimeToWaitingForReply
				.setTargetState(waitingForReply);
		transitionWatingForAskIkuraToWatingForOrder
				.setSourceState(watingForAskIkura);
		transitionWatingForAskIkuraToWatingForOrder
				.setTargetState(watingForOrder);
		transitionWaitingForReplyToWatingForAskIkura
				.setSourceState(waitingForReply);
		transitionWaitingForReplyToWatingForAskIkura
				.setTargetState(watingForAskIkura);
		transitionInitialStateToWaitingForTime
				.setSourceState(initialState);
		transitionInitialStateToWaitingForTime
				.setTargetState(waitingForTime);
		transitionWatingForOrderToWatingForStudying
				.setSourceState(watingForOrder);
		transitionWatingForOrderToWatingForStudying
				.setTargetState(watingForStudying);
		transitionWatingForStudyingToWaitingForTime
				.setSourceState(watingForStudying);
		transitionWatingForStudyingToWaitingForTime
				.setTargetState(waitingForTime);
	}

	/**
	 * Cache of the TimeEvent class, shared by every instance; null means it has not been loaded
	 * yet.
	 */
	static Class timeEventClass;

	/**
	 * Cache of the ChannelEvent class; AbstractStudyingBehavior keeps its own separate field of
	 * the same name.
	 */
	static Class channelEventClass;

	abstract protected void payingMoneyAction();
	abstract protected void tellingNannennAction();
	abstract protected void checkingAction();
	abstract protected void tellingIkuraAction();
	abstract protected void tellingGohoubiAction();

	/**
	 * Guard hook for the step out of WatingForOrder; it must return true for the machine to reach
	 * WatingForStudying and run tellingNannennAction.
	 */
	abstract protected boolean isHourInformation(org.boxed_economy.besp.model.fmfw.behavior.Event e);
}
