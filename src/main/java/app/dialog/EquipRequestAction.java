/*
 * Sends an equip request for the card in one slot to the hero that the hero panel holds. Before
 * sending, it checks locally that the card is of type 2, that the hero's level meets the
 * equipment's required level, and that their class masks overlap. A failed check logs or shows a
 * notice and sends nothing; on success the slot is emptied locally right after the packet goes
 * out.
 */
package app.dialog;

import android.util.Log;

import com.game.app.App;
import com.game.app.R;

import app.hero.HeroPanel;
import app.tip.TipManager;
import data.card.Card;
import data.card.Equipment;
import data.card.MoveRequest;
import data.card.Slot;
import data.role.CardInfo;
import engine.action.ActionListener;
import engine.event.ActionEvent;
import engine.net.Packet;

/**
 * 装备
 */
public final class EquipRequestAction implements ActionListener
{
    private static final boolean assertionsDisabled = !CardActionPanel.class
            .desiredAssertionStatus();

    /**
     * 目标栏位
     */
    private Slot target;

    private byte level = 1;

    public EquipRequestAction(Slot target)
    {
        // With assertions enabled, a null slot is rejected at construction, so execute can
        // dereference target without checks.
        if (!assertionsDisabled && target == null)
        {
            throw new AssertionError(Log.e(getClass()
                    .getName(), "execute # error!"));
        }

        this.target = target;
        this.level = 1;
    }

    @Override
    public final void execute(ActionEvent event)
    {
        TipManager.getInstance().hide();

        Card card = target.getCard();

        if (card == null)
        {
            // 此栏位上无卡牌
            Log.e(getClass().getName(), App.getInstance()
                    .getString(R.string.ps));
        }
        else
        {
            // 检查
            if (!HeroPanel.INSTANCE.isOpened())
            {
                // The panel is opened first when it is closed, so getHero below reads from an
                // opened panel.
                HeroPanel.INSTANCE.open();
            }
            CardInfo info = HeroPanel.INSTANCE.getHero();

            if (card.getType() != 2)
            {
                Log.e(getClass().getName(), App.getInstance()
                        .getString(R.string.pj));
                return;
            }

            Equipment equip = card.getEquipment();
            // 判断等级
            if (equip.getRequiredLevel() > info.getLevel())
            {
                // Example: a required level of 30 against a level 25 hero lands here.
                App.showNotice(App.getInstance().getString(R.string.kQ));
                return;
            }

            // 判断
            if ((equip.getClassMask() & info.getClassMask()) == 0)
            {
                // The masks must share at least one bit; 0b0101 and 0b0010 share none and are
                // refused.
                App.showNotice(App.getInstance().getString(R.string.pk));
                return;
            }

            MoveRequest request = new MoveRequest();

            request.setOwnerId(info.getId());
            request.setLevel(this.level);
            request.setSlotIndex(this.target.getIndex());
            request.setDestination(31);

            Packet packet = Packet
                    .create((short) 8209);
            packet.write(request);

            App.getInstance().getNetwork().send(packet);

            // The slot is cleared without waiting for a server reply.
            target.setCard(null);
            event.consume();
        }
    }
}
