/*
 * Defines a studying agent's behavior through hooks of the parent class. The initialize and
 * terminate hooks are empty. Each action method builds one information object and sends it. Two
 * predicates test what was just received against type constants from BoxCaldalinModel, and one
 * action adds received goods to the agent.
 */
package Caldalin;

import org.boxed_economy.besp.model.fmfw.Goods;
import org.boxed_economy.besp.model.fmfw.behavior.Event;
import org.boxed_economy.besp.model.fmfw.informations.IntegerInformation;
import org.boxed_economy.besp.model.fmfw.informations.MessageInformation;

/**
 * 行動主体の行動アルゴリズムを
 * 実装するために拡張したクラスです.
 *
 * 親クラス AbstractStudyingBehavior の
 * 抽象メソッドのうち, 行動主体の行動に応じたメソッドを
 * オーバーライドすることで, 独自の動作を実現します.
 */
public class StudyingBehavior extends AbstractStudyingBehavior {

    /**
     * Studyingエージェントが誕生する/Studyingエンジンが起動する際の
     * 初期化アルゴリズムを実装します.
     *
     * 行動主体状態への遷移前に, 行動主体の動作に必要な前処理を
     * 記述します.
     */
    protected void initialize() {

    }

    /**
     * Studyingエージェントが死亡する/Studyingエンジンが終了する際の
     * 終了アルゴリズムを実装します.
     *
     * 行動主体状態への遷移後に, 行動主体の動作に必要な後処理を
     * 記述します.
     */
    protected void terminate() {

    }

    /**
     * 「やってるよ！！」情報の
     * 送信アルゴリズムを実装します.
     */
    protected void sayingYesAction() {

        MessageInformation message = new MessageInformation(
                "やってるよ！！"
        );
        sendInformation(message);
    }

    /**
     * Sent through the untyped send, like the other plain text messages.
     */
    protected void askingOkozukaiAction() {

        MessageInformation message = new MessageInformation(
                "一時間やったらいくら？"
        );
        sendInformation(message);
    }

    /**
     * 勉強時間（3時間）情報の送信
     */
    protected void sayingHourAction() {
        // The study time is always 3; it is sent with the hour information type, unlike the text
        // messages.
        IntegerInformation hour = new IntegerInformation(3);
        sendInformation(BoxCaldalinModel.INFORMATIONTYPE_HourInformation, hour);
    }

    /**
     * 受け取った情報がお小遣い情報かどうか
     */
    protected boolean isOkozukaiInformation(Event e) {
        // The event argument is not read; the result comes from the information the parent class
        // last received.
        if(receivedInformationEquals(BoxCaldalinModel.INFORMATIONTYPE_OkozukaiInformation)) return true;
        else return false;
    }

    /**
     * 「やったよ」
     */
    protected void studyingAction() {
        MessageInformation message = new MessageInformation(
                "やったよ"
        );
        sendInformation(message);
    }

    protected void receivingOkozukaiAction() {
        // This method does not check the goods type itself; any received goods are added to the
        // agent.
        Goods money = getReceivedGoods();
        getAgent().addGoods(money);
    }

    protected boolean isMoneyGoods(Event e) {
        // Also ignores the event and tests the last received goods' type.
        return receivedGoodsEquals(BoxCaldalinModel.GOODSTYPE_MoneyGoods);
    }
}
