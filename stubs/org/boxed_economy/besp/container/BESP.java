/*
 * Stand-in for the simulation platform that loads this model; not the platform itself.
 */
package org.boxed_economy.besp.container;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.Map;

import org.apache.log4j.BasicConfigurator;
import org.boxed_economy.besp.model.fmfw.Agent;
import org.boxed_economy.besp.model.fmfw.World;
import org.boxed_economy.besp.model.fmfw.behavior.AbstractBehavior;

/**
 * Container that loads a model's world and runs it step by step from standard input.
 */
public class BESP {

	/**
	 * Loads the world class given by -model, sets it up, then reads standard input: each line is a
	 * number of steps to run (an empty line is one). After each step it prints the step and one
	 * line per agent. At the end of input the behaviors are terminated.
	 * 
	 * @param args -model and the world's class name
	 */
	public static void main(String[] args) {
		BasicConfigurator.configure();
		String modelClassName = null;
		for (int i = 0; i + 1 < args.length; i++) {
			if ("-model".equals(args[i])) {
				modelClassName = args[i + 1];
			}
		}
		World world;
		try {
			world = (World) Class.forName(modelClassName).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("Cannot create the model " + modelClassName, e);
		}
		System.out.println(world.getName());
		System.out.println(world.getDescription());
		world.initializeWorld();
		world.initializeAgents();

		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		try {
			for (String line = input.readLine(); line != null; line = input.readLine()) {
				int steps = line.trim().isEmpty() ? 1 : Integer.parseInt(line.trim());
				for (int i = 0; i < steps; i++) {
					world.step();
					printStep(world);
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		for (Agent agent : world.getAgents()) {
			for (AbstractBehavior behavior : agent.getBehaviors().values()) {
				behavior.stop();
			}
		}
	}

	private static void printStep(World world) {
		System.out.println("Step " + world.getClock().getStep());
		for (Agent agent : world.getAgents()) {
			StringBuilder line = new StringBuilder("  " + agent.getType() + ":");
			for (Map.Entry<String, AbstractBehavior> behavior : agent.getBehaviors().entrySet()) {
				line.append(" " + behavior.getKey() + "="
						+ behavior.getValue().getCurrentState().getName());
			}
			for (Map.Entry<String, Integer> goods : agent.getGoods().entrySet()) {
				line.append(" " + goods.getKey() + "=" + goods.getValue());
			}
			System.out.println(line);
		}
	}
}
