package Caldalin;

/**
 * Type names of the Caldalin model: agent, behavior, goods, relation and information types.
 * A behavior type is the name of its class, which the platform creates.
 */
public class BoxCaldalinModel {

	/**
	 * 子供エージェント
	 */
	public static final String AGENTTYPE_ChildAgent = "ChildAgent";

	/**
	 * 母親エージェント
	 */
	public static final String AGENTTYPE_MotherAgent = "MotherAgent";

	/**
	 * 子供の行動
	 */
	public static final String BEHAVIORTYPE_StudyingBehavior = StudyingBehavior.class.getName();

	/**
	 * 母親の行動
	 */
	public static final String BEHAVIORTYPE_CheckingBehavior = CheckingBehavior.class.getName();

	/**
	 * お金
	 */
	public static final String GOODSTYPE_MoneyGoods = "MoneyGoods";

	/**
	 * 母親から子供への関係
	 */
	public static final String RELATIONTYPE_FamilyRelation = "FamilyRelation";

	/**
	 * 一時間あたりのお小遣い
	 */
	public static final String INFORMATIONTYPE_OkozukaiInformation = "OkozukaiInformation";

	/**
	 * 勉強時間
	 */
	public static final String INFORMATIONTYPE_HourInformation = "HourInformation";
}
