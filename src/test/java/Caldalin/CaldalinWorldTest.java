/*
 * Runs CaldalinWorld from its main method and from its set-up methods. The tests check the printed
 * steps, the agents and relation that are created, and the goods and states after one step. The
 * helpers are shared with BehaviorGuardsTest.
 */
package Caldalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Collections;

import org.boxed_economy.besp.model.fmfw.Agent;
import org.boxed_economy.besp.model.fmfw.World;
import org.junit.Test;

/**
 * Tests the start, the set-up of CaldalinWorld and one whole round of a clock step.
 */
public class CaldalinWorldTest {

	/**
	 * Finds the world's agent of a type.
	 */
	static Agent agentOfType(World world, String type) {
		// Agents are searched in creation order and the first of the type is returned. If none is
		// found, an AssertionError names the missing type, which fails the calling test.
		for (Agent agent : world.getAgents()) {
			if (agent.getType().equals(type)) {
				return agent;
			}
		}
		throw new AssertionError("no " + type);
	}

	/**
	 * Returns the name of the current state of the agent's behavior of that type.
	 */
	static String stateOf(Agent agent, String behaviorType) {
		return agent.getBehavior(behaviorType).getCurrentState().getName();
	}

	/**
	 * Creates CaldalinWorld and sets it up as the container does.
	 */
	static CaldalinWorld initializedWorld() {
		// initializeWorld runs before initializeAgents, the same order BESP.main uses.
		CaldalinWorld world = new CaldalinWorld();
		world.initializeWorld();
		world.initializeAgents();
		return world;
	}

	@Test
	public void mainRunsTheStepsReadFromStandardInput() {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		try {
			// The one input line "2" asks for two steps. The original streams are restored in the
			// finally block even if main throws.
			System.setIn(new ByteArrayInputStream("2\n".getBytes()));
			System.setOut(new PrintStream(printed, true));
			CaldalinWorld.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		String output = printed.toString();
		assertTrue(output, output.startsWith("CaldalinWorld"));
		assertTrue(output, output.contains("Step 2"));
		// The mother starts with 50000 and each step moves 1500 to the child, so after two steps
		// she holds 47000 and the child holds 3000.
		assertTrue(output, output.contains("MotherAgent: " + BoxCaldalinModel.BEHAVIORTYPE_CheckingBehavior
				+ "=WaitingForTime MoneyGoods=47000"));
		assertTrue(output, output.contains("ChildAgent: " + BoxCaldalinModel.BEHAVIORTYPE_StudyingBehavior
				+ "=WaitingForMom MoneyGoods=3000"));
	}

	@Test
	public void initializeAgentsLinksTheMotherToTheChild() {
		CaldalinWorld world = initializedWorld();
		Agent child = agentOfType(world, BoxCaldalinModel.AGENTTYPE_ChildAgent);
		Agent mother = agentOfType(world, BoxCaldalinModel.AGENTTYPE_MotherAgent);

		assertEquals(2, world.getAgents().size());
		// Starting a behavior takes its event-less transition, so these are the states the
		// machines wait in before any step.
		assertEquals("WaitingForMom", stateOf(child, BoxCaldalinModel.BEHAVIORTYPE_StudyingBehavior));
		assertEquals("WaitingForTime", stateOf(mother, BoxCaldalinModel.BEHAVIORTYPE_CheckingBehavior));
		assertEquals(Integer.valueOf(50000), mother.getGoods().get(BoxCaldalinModel.GOODSTYPE_MoneyGoods));
		assertEquals(Collections.singletonList(child),
				mother.getRelatedAgents(BoxCaldalinModel.RELATIONTYPE_FamilyRelation));
	}

	@Test
	public void oneStepRunsTheWholeRound() {
		CaldalinWorld world = initializedWorld();
		Agent child = agentOfType(world, BoxCaldalinModel.AGENTTYPE_ChildAgent);
		Agent mother = agentOfType(world, BoxCaldalinModel.AGENTTYPE_MotherAgent);

		// One step moves 1500: 50000 − 1500 = 48500. Both machines end back in their starting
		// states, so one step is a full round.
		world.step();

		assertEquals(Integer.valueOf(48500), mother.getGoods().get(BoxCaldalinModel.GOODSTYPE_MoneyGoods));
		assertEquals(Integer.valueOf(1500), child.getGoods().get(BoxCaldalinModel.GOODSTYPE_MoneyGoods));
		assertEquals("WaitingForTime", stateOf(mother, BoxCaldalinModel.BEHAVIORTYPE_CheckingBehavior));
		assertEquals("WaitingForMom", stateOf(child, BoxCaldalinModel.BEHAVIORTYPE_StudyingBehavior));
	}
}
