/*
 * Builds the child-side cycle of a five-state machine whose steps call abstract hooks a subclass
 * supplies, with every transition after the initial one triggered by a ChannelEvent. Starting in
 * WaitingForMom, successive events run sayingYesAction, askingOkozukaiAction, sayingHourAction,
 * studyingAction and receivingOkozukaiAction, ending back in WaitingForMom. Two steps are guarded:
 * WatingForAnswer waits for isOkozukaiInformation, and WatingForOkozukai waits for isMoneyGoods. A
 * message that fails the guard leaves the machine where it is. The ChannelEvent class is loaded by
 * name once and cached in a static field.
 */
package Caldalin;

import org.boxed_economy.besp.model.fmfw.behavior.AbstractBehavior;

abstract public class AbstractStudyingBehavior extends AbstractBehavior {

	/**
	 * States are created and registered first. Each transition then gets the ChannelEvent class, a
	 * guard where needed and its action, and last its source and target. The transitions are
	 * declared in a different order from the cycle they form, so the cycle comes only from the
	 * setSourceState and setTargetState calls.
	 */
	protected void initializeStateMachine() {
		org.boxed_economy.besp.model.fmfw.behavior.StateMachineFactory factory = this
				.getStateMachine();
		org.boxed_economy.besp.model.fmfw.behavior.State initialState = factory
				.createInitialState();
		org.boxed_economy.besp.model.fmfw.behavior.CompositeState waitingForMom = factory
				.createCompositeState("WaitingForMom");
		// The state label contains an apostrophe while the variable uses an underscore; only the
		// string passed here names the state.
		org.boxed_economy.besp.model.fmfw.behavior.CompositeState waitingForMom_sAsk = factory
				.createCompositeState("WaitingForMom'sAsk");
		org.boxed_economy.besp.model.fmfw.behavior.CompositeState watingForAnswer = factory
				.createCompositeState("WatingForAnswer");
		org.boxed_economy.besp.model.fmfw.behavior.CompositeState waitingForIkuraAnswer = factory
				.createCompositeState("WaitingForIkuraAnswer");
		org.boxed_economy.besp.model.fmfw.behavior.CompositeState watingForOkozukai = factory
				.createCompositeState("WatingForOkozukai");

		// Each Action adapter forwards doAction to the abstract hook of the same name on the
		// enclosing instance; toString returns that name so the action prints readably instead of
		// as an Object identity string.
		org.boxed_economy.besp.model.fmfw.behavior.Action receivingOkozukaiAction = new org.boxed_economy.besp.model.fmfw.behavior.Action() {
			public void doAction() {
				AbstractStudyingBehavior.this.receivingOkozukaiAction();
			}
			public String toString() {
				return "receivingOkozukaiAction";
			}
		};
		org.boxed_economy.besp.model.fmfw.behavior.Action sayingYesAction = new org.boxed_economy.besp.model.fmfw.behavior.Action() {
			public void doAction() {
				AbstractStudyingBehavior.this.sayingYesAction();
			}
			public String toString() {
				return "sayingYesAction";
			}
		};
		org.boxed_economy.besp.model.fmfw.behavior.Action askingOkozukaiAction = new org.boxed_economy.besp.model.fmfw.behavior.Action() {
			public void doAction() {
				AbstractStudyingBehavior.this.askingOkozukaiAction();
			}
			public String toString() {
				return "askingOkozukaiAction";
			}
		};
		org.boxed_economy.besp.model.fmfw.behavior.Action sayingHourAction = new org.boxed_economy.besp.model.fmfw.behavior.Action() {
			public void doAction() {
				AbstractStudyingBehavior.this.sayingHourAction();
			}
			public String toString() {
				return "sayingHourAction";
			}
		};
		org.boxed_economy.besp.model.fmfw.behavior.Action studyingAction = new org.boxed_economy.besp.model.fmfw.behavior.Action() {
			public void doAction() {
				AbstractStudyingBehavior.this.studyingAction();
			}
			public String toString() {
				return "studyingAction";
			}
		};

		// Both guard adapters pass the triggering event straight to their hook; a false result
		// keeps the transition from firing.
		org.boxed_economy.besp.model.fmfw.behavior.GuardCondition isMoneyGoods = new org.boxed_economy.besp.model.fmfw.behavior.GuardCondition() {
			public boolean isMatched(
					org.boxed_economy.besp.model.fmfw.behavior.Event e) {
				return AbstractStudyingBehavior.this.isMoneyGoods(e);
			}
		};
		org.boxed_economy.besp.model.fmfw.behavior.GuardCondition isOkozukaiInformation = new org.boxed_economy.besp.model.fmfw.behavior.GuardCondition() {
			public boolean isMatched(
					org.boxed_economy.besp.model.fmfw.behavior.Event e) {
				return AbstractStudyingBehavior.this.isOkozukaiInformation(e);
			}
		};

		org.boxed_economy.besp.model.fmfw.behavior.Transition transitionWaitingForIkuraAnswerToWatingForOkozukai = factory
				.createTransition();
		org.boxed_economy.besp.model.fmfw.behavior.Transition transitionWaitingForMom_sAskToWatingForAnswer = factory
				.createTransition();
		// This transition is given only a source and a target, with no event, guard or action, and
		// is the one leading out of the initial state into WaitingForMom.
		org.boxed_economy.besp.model.fmfw.behavior.Transition transitionInitialStateToWaitingForMom = factory
				.createTransition();
		org.boxed_economy.besp.model.fmfw.behavior.Transition transitionWatingForOkozukaiToWaitingForMom = factory
				.createTransition();
		org.boxed_economy.besp.model.fmfw.behavior.Transition transitionWaitingForMomToWaitingForMom_sAsk = factory
				.createTransition();
		org.boxed_economy.besp.model.fmfw.behavior.Transition transitionWatingForAnswerToWaitingForIkuraAnswer = factory
				.createTransition();

		this.setInitialState(initialState);
		this.addState(waitingForMom);
		this.addState(waitingForMom_sAsk);
		this.addState(watingForAnswer);
		this.addState(waitingForIkuraAnswer);
		this.addState(watingForOkozukai);
		{
			// Resolves the ChannelEvent class lazily: the cached static value is used when set,
			// otherwise Class.forName loads it and stores it. A missing class is rethrown as
			// NoClassDefFoundError, an unchecked Error, because this method declares no checked
			// exceptions. The later blocks repeat the lookup and read the cached field.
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
			// Leaving WaitingForIkuraAnswer takes any ChannelEvent, since no guard is set, and
			// runs studyingAction.
			transitionWaitingForIkuraAnswerToWatingForOkozukai.setEvent(eventClass);
		}
		transitionWaitingForIkuraAnswerToWatingForOkozukai.addAction(studyingAction);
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
			transitionWaitingForMom_sAskToWatingForAnswer.setEvent(eventClass);
		}
		transitionWaitingForMom_sAskToWatingForAnswer
				.addAction(askingOkozukaiAction);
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
			transitionWatingForOkozukaiToWaitingForMom.setEvent(eventClass);
		}
		// Returning to WaitingForMom needs isMoneyGoods to hold. receivingOkozukaiAction runs only
		// for an event that passes it, and the next round starts again from WaitingForMom.
		transitionWatingForOkozukaiToWaitingForMom
				.setGuardCondition(isMoneyGoods);
		transitionWatingForOkozukaiToWaitingForMom
				.addAction(receivingOkozukaiAction);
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
			transitionWaitingForMomToWaitingForMom_sAsk.setEvent(eventClass);
		}
		transitionWaitingForMomToWaitingForMom_sAsk
				.addAction(sayingYesAction);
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
			transitionWatingForAnswerToWaitingForIkuraAnswer.setEvent(eventClass);
		}
		// Only a ChannelEvent for which isOkozukaiInformation returns true leaves WatingForAnswer;
		// sayingHourAction then runs.
		transitionWatingForAnswerToWaitingForIkuraAnswer
				.setGuardCondition(isOkozukaiInformation);
		transitionWatingForAnswerToWaitingForIkuraAnswer
				.addAction(sayingHourAction);
		transitionWaitingForIkuraAnswerToWatingForOkozukai
				.setSourceState(waitingForIkuraAnswer);
		transitionWaitingForIkuraAnswerToWatingForOkozukai
				.setTargetState(watingForOkozukai);
		transitionWaitingForMom_sAskToWatingForAnswer
				.setSourceState(waitingForMom_sAsk);
		transitionWaitingForMom_sAskToWatingForAnswer
				.setTargetState(watingForAnswer);
		transitionInitialStateToWaitingForMom
				.setSourceState(initialState);
		transitionInitialStateToWaitingForMom
				.setTargetState(waitingForMom);
		transitionWatingForOkozukaiToWaitingForMom
				.setSourceState(watingForOkozukai);
		transitionWatingForOkozukaiToWaitingForMom
				.setTargetState(waitingForMom);
		transitionWaitingForMomToWaitingForMom_sAsk
				.setSourceState(waitingForMom);
		transitionWaitingForMomToWaitingForMom_sAsk
				.setTargetState(waitingForMom_sAsk);
		transitionWatingForAnswerToWaitingForIkuraAnswer
				.setSourceState(watingForAnswer);
		transitionWatingForAnswerToWaitingForIkuraAnswer
				.setTargetState(waitingForIkuraAnswer);
	}

	/**
	 * Cache for the ChannelEvent class, separate from the field of the same name in
	 * AbstractCheckingBehavior; static, so it is filled once and reused by every instance.
	 */
	static Class channelEventClass;

	/**
	 * Hooks run as transition actions, one per transition, in the cycle order sayingYesAction,
	 * askingOkozukaiAction, sayingHourAction, studyingAction, receivingOkozukaiAction.
	 */
	abstract protected void receivingOkozukaiAction();
	abstract protected void sayingYesAction();
	abstract protected void askingOkozukaiAction();
	abstract protected void sayingHourAction();
	abstract protected void studyingAction();

	/**
	 * Guard hooks receive the triggering event and must return true for their transition to fire.
	 */
	abstract protected boolean isMoneyGoods(org.boxed_economy.besp.model.fmfw.behavior.Event e);
	abstract protected boolean isOkozukaiInformation(org.boxed_economy.besp.model.fmfw.behavior.Event e);
}
