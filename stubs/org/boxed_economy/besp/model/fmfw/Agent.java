/*
 * Stand-in for the simulation platform that loads this model; not the platform itself.
 */
package org.boxed_economy.besp.model.fmfw;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.boxed_economy.besp.model.fmfw.behavior.AbstractBehavior;

/**
 * An agent of a world: its behaviors, the goods and information it holds, and its relations to
 * other agents.
 */
public class Agent {

	private final World world;

	private final String type;

	private final Map<String, AbstractBehavior> behaviors = new LinkedHashMap<>();

	private final Map<String, Integer> goods = new LinkedHashMap<>();

	private final Map<String, AbstractInformation> informations = new HashMap<>();

	private final Map<String, List<Agent>> relations = new HashMap<>();

	/**
	 * @param world the world the agent lives in
	 * @param type the agent's type
	 */
	Agent(World world, String type) {
		this.world = world;
		this.type = type;
	}

	/**
	 * @return the world the agent lives in
	 */
	public World getWorld() {
		return world;
	}

	/**
	 * @return the agent's type
	 */
	public String getType() {
		return type;
	}

	/**
	 * Creates the behavior of that type (the name of its class) and starts it.
	 * 
	 * @param behaviorType the behavior's type
	 */
	public void addBehavior(String behaviorType) {
		AbstractBehavior behavior;
		try {
			behavior = (AbstractBehavior) Class.forName(behaviorType).getDeclaredConstructor()
					.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("Cannot create the behavior " + behaviorType, e);
		}
		behaviors.put(behaviorType, behavior);
		behavior.start(this);
	}

	/**
	 * @param behaviorType a behavior's type
	 * @return the agent's behavior of that type, or null
	 */
	public AbstractBehavior getBehavior(String behaviorType) {
		return behaviors.get(behaviorType);
	}

	/**
	 * @return the agent's behaviors by type
	 */
	public Map<String, AbstractBehavior> getBehaviors() {
		return Collections.unmodifiableMap(behaviors);
	}

	/**
	 * @param relationType the relation's type
	 * @param target the agent the relation reaches
	 */
	public void addRelation(String relationType, Agent target) {
		relations.computeIfAbsent(relationType, key -> new ArrayList<>()).add(target);
	}

	/**
	 * @param relationType a relation's type
	 * @return the agents this agent holds a relation of that type to
	 */
	public List<Agent> getRelatedAgents(String relationType) {
		return relations.getOrDefault(relationType, Collections.emptyList());
	}

	/**
	 * Keeps information without a given type.
	 * 
	 * @param information the information
	 */
	public void putInformation(AbstractInformation information) {
		putInformation(null, information);
	}

	/**
	 * @param informationType the information's type
	 * @param information the information, in place of any kept under that type
	 */
	public void putInformation(String informationType, AbstractInformation information) {
		informations.put(informationType, information);
	}

	/**
	 * @param informationType an information type
	 * @return the information kept under that type, or null
	 */
	public AbstractInformation getInformation(String informationType) {
		return informations.get(informationType);
	}

	/**
	 * @param added goods joined to what the agent holds of their type
	 */
	public void addGoods(Goods added) {
		goods.merge(added.getType(), added.getQuantity(), Integer::sum);
	}

	/**
	 * @param goodsType the goods' type
	 * @param quantity how much to take
	 * @return the goods taken out
	 * @throws IllegalStateException when the agent holds less than that
	 */
	public Goods removeGoods(String goodsType, int quantity) {
		int held = goods.getOrDefault(goodsType, 0);
		if (quantity > held) {
			throw new IllegalStateException(type + " holds " + held + " " + goodsType
					+ ", cannot remove " + quantity);
		}
		goods.put(goodsType, held - quantity);
		return new Goods(goodsType, quantity);
	}

	/**
	 * @return how much the agent holds of each goods type
	 */
	public Map<String, Integer> getGoods() {
		return Collections.unmodifiableMap(goods);
	}
}
