/*
 * Implements the mother's hooks from AbstractCheckingBehavior by sending messages toward the
 * studying behavior and then paying. tellingIkuraAction sends a rate of 500 and stores it on the
 * agent. tellingNannennAction stores the received information as the hour. payingMoneyAction
 * multiplies the two and sends that much money goods, so both stores must come earlier in the
 * cycle.
 */
package Caldalin;

import org.boxed_economy.besp.model.fmfw.Goods;
import org.boxed_economy.besp.model.fmfw.behavior.Event;
import org.boxed_economy.besp.model.fmfw.informations.IntegerInformation;
import org.boxed_economy.besp.model.fmfw.informations.MessageInformation;

public class CheckingBehavior extends AbstractCheckingBehavior {

	protected void initialize() {
	}

	protected void terminate() {
	}

	protected void checkingAction() {
		MessageInformation message = new MessageInformation("勉強してるの？");
		this.sendInformation(BoxCaldalinModel.RELATIONTYPE_FamilyRelation, BoxCaldalinModel.BEHAVIORTYPE_StudyingBehavior, message);
	}

	protected void tellingGohoubiAction() {
		MessageInformation message = new MessageInformation("勉強したらお小遣いあげるわよ");
		this.sendInformation(BoxCaldalinModel.RELATIONTYPE_FamilyRelation, BoxCaldalinModel.BEHAVIORTYPE_StudyingBehavior, message);
	}

	protected void tellingIkuraAction() {
		IntegerInformation okozukai = new IntegerInformation(500);
		this.sendInformation(BoxCaldalinModel.INFORMATIONTYPE_OkozukaiInformation,okozukai);
		this.getAgent().putInformation(BoxCaldalinModel.INFORMATIONTYPE_OkozukaiInformation,okozukai);
	}

	protected void tellingNannennAction() {
		this.getAgent().putInformation(BoxCaldalinModel.INFORMATIONTYPE_HourInformation,this.getReceivedInformation());
		MessageInformation message = new MessageInformation("頑張って！");
		this.sendInformation(message);
	}

	protected boolean isHourInformation(Event e) {
		return this.receivedInformationEquals(BoxCaldalinModel.INFORMATIONTYPE_HourInformation);
	}

	protected void payingMoneyAction() {
		IntegerInformation okozukai = (IntegerInformation)this.getAgent().getInformation(BoxCaldalinModel.INFORMATIONTYPE_OkozukaiInformation);
		IntegerInformation hour = (IntegerInformation)this.getAgent().getInformation(BoxCaldalinModel.INFORMATIONTYPE_HourInformation);
		// With a rate of 500 and an hour value of 3, 1500 units of money goods are removed and
		// sent.
		int value = okozukai.getValue() * hour.getValue();
		IntegerInformation money = new IntegerInformation(value);
		Goods moneyGoods = this.getAgent().removeGoods(BoxCaldalinModel.GOODSTYPE_MoneyGoods, value);
		this.sendGoods(moneyGoods);
	}
	
	
	
}
