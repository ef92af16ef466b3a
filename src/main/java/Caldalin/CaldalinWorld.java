/*
 * Sets up a two-agent simulation that main hands to the BESP container as its model. The
 * overridden World methods build it: initializeWorld installs a StepClock. initializeAgents
 * creates one child agent running the studying behavior and one mother agent running the checking
 * behavior with 50000 units of money goods, then links mother to child by a family relation. The
 * childs and mothers lists keep the created agents so the relation step can find them. Private
 * helpers at the end scale generator values into ranges and draw distinct integers.
 */
package Caldalin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;
import org.boxed_economy.besp.container.BESP;
import org.boxed_economy.besp.model.fmfw.AbstractInformation;
import org.boxed_economy.besp.model.fmfw.Agent;
import org.boxed_economy.besp.model.fmfw.Goods;
import org.boxed_economy.besp.model.fmfw.RandomNumberGenerator;
import org.boxed_economy.besp.model.fmfw.World;
import org.boxed_economy.components.stepclock.StepClock;

public class CaldalinWorld extends World{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * ロガー
	 */
	private static final Logger logger = Logger
			.getLogger(CaldalinWorld.class.getName());
	
	/**
	 * メイン
	 * 
	 * コマンドライン引数にワールドクラスを指定して<br>
	 * BESPコンテナを起動する。
	 * 
	 * @param args　コマンドライン引数
	 */
	public static void main(String[] args) {
		BESP.main(new String[] { "-model", CaldalinWorld.class.getName() });
	}
	
	private List childs = new ArrayList();
	private List mothers = new ArrayList();
	
	public void initializeWorld() {
		logger.info("Initialize World.");	

		// ワールドを初期化する
		super.initializeWorld();

		this.setClock(new StepClock());
		
	}
	
	public void initializeAgents() {
		logger.info(" Initialize Agents.");

		// エージェントを初期化する
		super.initializeAgents();

		// Order matters: createAgents fills childs and mothers, which addRelations reads at index
		// 0, so adding relations first would throw IndexOutOfBoundsException.
		this.createAgents();

		this.addRelations();

		this.initializeByHands();
	}
	
	private void initializeByHands() {
		
	}
	
	private void createAgents() {
		logger.info("Create Agents.");

		this.createChildAgent();
		this.createMotherAgent();
	}
	
	/**
	 * 現在のエージェント間にあらかじめ関係を追加する
	 * @see World#initializeAgents()
	 */
	private void addRelations() {		
		logger.info("Add Relations");
		
		addFamilyRelationRelations();
	
	}
	
	private void createChildAgent() {
		logger.info("Create Child Agent");

		Agent agentChild = super.createAgent(BoxCaldalinModel.AGENTTYPE_ChildAgent);
		agentChild.addBehavior(BoxCaldalinModel.BEHAVIORTYPE_StudyingBehavior);
		agentChild.putInformation(new AbstractInformation());
		
		childs.add(agentChild);
	}
	
	private void createMotherAgent() {
		logger.info("Create Mother Agent");

		Agent agentMother = super.createAgent(BoxCaldalinModel.AGENTTYPE_MotherAgent);
		agentMother.addBehavior(BoxCaldalinModel.BEHAVIORTYPE_CheckingBehavior);
		// CheckingBehavior.payingMoneyAction removes okozukai times hour from this stock each
		// round.
		Goods moneyGoods = super.createGoods(BoxCaldalinModel.GOODSTYPE_MoneyGoods,50000);
		agentMother.addGoods(moneyGoods);
		agentMother.putInformation(new AbstractInformation());

		mothers.add(agentMother);
	}
	
	/**
	 * FamilyRelation
	 * 関係を追加する
	 *  
	 * @see org.boxed_economy.besp.model.fmfw.Agent#addRelation(String, Agent)
	 */
	private void addFamilyRelationRelations(){
		logger.info("add FamilyRelation relations");
		
		// Only the first mother and first child are linked, so any further agents in either list
		// would get no relation. The link runs from mother to child, and CheckingBehavior, running
		// on the mother, sends over FamilyRelation.
		List sourceAgents = new ArrayList(mothers);
		List targetAgents = new ArrayList(childs);
			
			Agent sourceAgent = (Agent)sourceAgents.get(0);
			Agent targetAgent = (Agent)targetAgents.get(0);
			
			// 同一エージェント間の場合は関係を持てない
			if (sourceAgent != targetAgent) {
				sourceAgent.addRelation(BoxCaldalinModel.RELATIONTYPE_FamilyRelation,
						targetAgent);
			}
				
	}

	/**
	 * ワールドの名前を返す
	 * 
	 * @return ワールド名
	 * @see World#getName()
	 */
	public String getName() {
		return "CaldalinWorld";
	}

	/**
	 * ワールドの説明を返す
	 * 
	 * @return 説明
	 * @see World#getDescription()
	 */
	public String getDescription() {
		return "";
	}
	
	
/**
 * 
 * この辺から下は使わないメソッド
 * 使いたかったら、使えばいいんじゃない
 * 
 */ 
	/** 乱数生成器
	 * 制限範囲付き実数乱数を生成する。
	 * 
	 * @param randomNumberGeneratorName 乱数生成器名
	 * @param max 生成数値上限
	 * @param minimum 生成数値下限
	 * @return 生成数値
	 */
	private double generateRandomNumberByDouble(
			String randomNumberGeneratorName, double max, double minimum) {
		RandomNumberGenerator generator = super
				.getRandomNumberGenerator(randomNumberGeneratorName);
		double randomNumber = generator.generate();
		// Maps the generator value r linearly onto the bounds: with minimum 10, max 20 and r 0.25
		// the result is 10 + 0.25 × 10 = 12.5.
		double result = minimum + randomNumber * (max - minimum);

		return result;
	}

	/**
	 * 乱数生成器
	 * 制限範囲付き整数乱数を生成する。
	 * 
	 * @param randomNumberGeneratorName 乱数生成器名
	 * @param max 生成数値上限
	 * @param minimum 生成数値下限
	 * @return 生成数値
	 */
	private int generateRandomNumberByInt(
			String randomNumberGeneratorName, int max, int minimum) {
		RandomNumberGenerator generator = super
				.getRandomNumberGenerator(randomNumberGeneratorName);

		double randomNumber = generator.generate();

		// The cast truncates toward zero: minimum 0, max 10 and r 0.99 give 9.9, returned as 9.
		int result = (int) (minimum + randomNumber * (max - minimum));

		return result;
	}

	/**
	 * 乱数生成器
	 * 制限範囲付整数乱数を生成する。
	 * 
	 * @param randomNumberGeneratorName 乱数生成器名
	 * @param max 生成数値上限
	 * @param minimum 生成数値下限
	 * @return 生成数値
	 */
	private long generateRandomNumberByLong(
			String randomNumberGeneratorName, long max, long minimum) {
		RandomNumberGenerator generator = super
				.getRandomNumberGenerator(randomNumberGeneratorName);

		double randomNumber = generator.generate();

		long result = (long) (minimum + randomNumber * (max - minimum));

		return result;
	}

	/**
	 * 乱数生成器
	 * 重複しない乱数を生成する
	 * 
	 * @param randomNumberGeneratorName 乱数生成器名
	 * @param number 生成数値数
	 * @param max 生成数値上限
	 * @param excludedNumber 除外数値
	 * @return 生成数値
	 */
	private int[] generateElectedRandomNumbers(
			String randomNumberGeneratorName, int number, int max,
			int excludedNumber) {
		// Assertions run only with -ea. The number of draws must also not exceed the count of
		// distinct values that can be drawn, or the retry loop never ends.
		assert (number < max);

		RandomNumberGenerator generator = super
				.getRandomNumberGenerator(randomNumberGeneratorName);

		int[] electedNumbers = new int[number];
		Arrays.fill(electedNumbers, -1);

		for (int i = 0; i < number; i++) {
			int generatedNumber;

			// With an exclusion, draws come from max - 1 values and those at or above
			// excludedNumber shift up by one, so the excluded value is skipped: with max 5 and
			// excludedNumber 2, draws 2 and 3 become 3 and 4.
			if (excludedNumber >= 0) {
				generatedNumber = generator.generate(max - 1);
				if (generatedNumber >= excludedNumber) {
					generatedNumber++;
				}
			} else {
				generatedNumber = generator.generate(max);
			}

			if (isElectedNumber(electedNumbers, generatedNumber)) {
				// 既存値なのでカウンタをデクリメントして再ループ
				i--;

			} else {
				electedNumbers[i] = generatedNumber;
			}
		}

		return electedNumbers;
	}

	/**
	 * 配列の中に数値があるかどうかをチェックする。
	 * 
	 * @param electedNumbers 既存数値の配列
	 * @param target 対象数値
	 * @return 配列に含まれている場合trueを返す。<br>
	 * 含まれていない場合、falseを返す。
	 */
	private boolean isElectedNumber(int[] electedNumbers,
			int target) {

		// Sorting a copy keeps the caller's array in draw order while meeting
		// Arrays.binarySearch's need for sorted input; a non-negative index means the value is
		// present.
		int[] copy = new int[electedNumbers.length];
		for (int i = 0; i < copy.length; i++) {
			copy[i] = electedNumbers[i];
		}

		Arrays.sort(copy);

		int result = Arrays.binarySearch(copy, target);

		if (result >= 0) {
			return true;
		} else {
			return false;
		}

	}

	
}
