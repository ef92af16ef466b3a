/*
 * Drives the child's studying behavior and the mother's checking behavior by hand, one arrival at
 * a time, and checks which arrivals move each state machine and which are dropped. Each arrival
 * goes straight to handleEvent. What a behavior sends in reply lands in the world's queue. No test
 * calls step, so those replies are never delivered and cannot disturb the sequence under test.
 */
package Caldalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.boxed_economy.besp.model.fmfw.AbstractInformation;
import org.boxed_economy.besp.model.fmfw.Agent;
import org.boxed_economy.besp.model.fmfw.ChannelEvent;
import org.boxed_economy.besp.model.fmfw.Goods;
import org.boxed_economy.besp.model.fmfw.TimeEvent;
import org.boxed_economy.besp.model.fmfw.behavior.AbstractBehavior;
import org.boxed_economy.besp.model.fmfw.informations.IntegerInformation;
import org.boxed_economy.besp.model.fmfw.informations.MessageInformation;
import org.junit.Before;
import org.junit.Test;

/**
 * Tests the guards of both behaviors: a wrong arrival leaves the machine where it is, and the
 * right one then moves it on.
 */
public class BehaviorGuardsTest {

	/**
	 * The child agent, kept so its goods can be checked after money arrives.
	 */
	private Agent child;

	/**
	 * The mother agent's checking behavior, not the agent itself.
	 */
	private AbstractBehavior mother;

	private AbstractBehavior studying;

	/**
	 * Runs before each test, so every test starts from a freshly started world with both machines
	 * in their starting states.
	 */
	@Before
	public void setUp() {
		CaldalinWorld world = CaldalinWorldTest.initializedWorld();
		child = CaldalinWorldTest.agentOfType(world, BoxCaldalinModel.AGENTTYPE_ChildAgent);
		mother = CaldalinWorldTest.agentOfType(world, BoxCaldalinModel.AGENTTYPE_MotherAgent)
				.getBehavior(BoxCaldalinModel.BEHAVIORTYPE_CheckingBehavior);
		studying = child.getBehavior(BoxCaldalinModel.BEHAVIORTYPE_StudyingBehavior);
	}

	/**
	 * Hands the receiver what the sender sends, as the world's queue would.
	 */
	private static void deliver(AbstractBehavior sender, AbstractBehavior receiver, String informationType,
			AbstractInformation information, Goods goods) {
		receiver.handleEvent(new ChannelEvent(sender, receiver, informationType, information, goods));
	}

	private static void deliverMessage(AbstractBehavior sender, AbstractBehavior receiver) {
		// A message with no information type, so only guards that ignore the type can let it
		// through.
		deliver(sender, receiver, null, new MessageInformation("..."), null);
	}

	@Test
	public void motherInWatingForOrderWaitsForHourInformation() {
		// The clock tick comes first, then two messages from the child bring the mother to
		// WatingForOrder.
		mother.handleEvent(new TimeEvent());
		deliverMessage(studying, mother);
		deliverMessage(studying, mother);
		assertEquals("WatingForOrder", mother.getCurrentState().getName());

		// Information typed as OkozukaiInformation must not pass the guard that waits for
		// HourInformation.
		deliver(studying, mother, BoxCaldalinModel.INFORMATIONTYPE_OkozukaiInformation,
				new IntegerInformation(3), null);
		assertEquals("WatingForOrder", mother.getCurrentState().getName());

		deliver(studying, mother, BoxCaldalinModel.INFORMATIONTYPE_HourInformation,
				new IntegerInformation(3), null);
		assertEquals("WatingForStudying", mother.getCurrentState().getName());
	}

	@Test
	public void childInWatingForAnswerWaitsForOkozukaiInformation() {
		deliverMessage(mother, studying);
		deliverMessage(mother, studying);
		assertEquals("WatingForAnswer", studying.getCurrentState().getName());

		// A third plain message in WatingForAnswer is dropped, because no transition there accepts
		// an untyped message.
		deliverMessage(mother, studying);
		assertEquals("WatingForAnswer", studying.getCurrentState().getName());

		deliver(mother, studying, BoxCaldalinModel.INFORMATIONTYPE_OkozukaiInformation,
				new IntegerInformation(500), null);
		assertEquals("WaitingForIkuraAnswer", studying.getCurrentState().getName());
	}

	@Test
	public void childInWatingForOkozukaiWaitsForMoneyGoods() {
		deliverMessage(mother, studying);
		deliverMessage(mother, studying);
		deliver(mother, studying, BoxCaldalinModel.INFORMATIONTYPE_OkozukaiInformation,
				new IntegerInformation(500), null);
		deliverMessage(mother, studying);
		assertEquals("WatingForOkozukai", studying.getCurrentState().getName());

		// Information alone, with no goods, is ignored and adds nothing to the child's goods.
		deliver(mother, studying, null, new IntegerInformation(1500), null);
		assertEquals("WatingForOkozukai", studying.getCurrentState().getName());
		assertFalse(child.getGoods().containsKey(BoxCaldalinModel.GOODSTYPE_MoneyGoods));

		// Goods of type MoneyGoods move the machine on. The child held no money before, so after
		// this delivery it holds exactly 1500.
		deliver(mother, studying, null, null, new Goods(BoxCaldalinModel.GOODSTYPE_MoneyGoods, 1500));
		assertEquals("WaitingForMom", studying.getCurrentState().getName());
		assertEquals(Integer.valueOf(1500), child.getGoods().get(BoxCaldalinModel.GOODSTYPE_MoneyGoods));
	}
}
