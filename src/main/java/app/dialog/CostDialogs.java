/*
 * Builds the price message for unlocking more slots of one of three kinds. When the player's
 * currency covers the price, it shows the message as a confirmation whose accept callback is an
 * ExpandSlotsListener built with the same slot type and target index; otherwise it shows only a
 * plain message box. Each kind finds how far the player has unlocked by scanning its slot array
 * for the first entry in state 1, then multiplies the missing count by a per-slot price.
 */
package app.dialog;

import com.game.app.App;
import com.game.app.R;

import app.player.PlayerData;
import data.card.Slot;
import data.role.Profile;
import engine.widget.MessageBox;

/**
 * 关于各种花费的提示和确认对话框
 */
public final class CostDialogs
{
    /**
     * 显示花费确认
     */
    public static void showCostPrompt(byte slotType, byte toIndex)
    {
        String message;
        boolean confirmMode;

        Profile player = PlayerData.instance.getProfile();
        int balance = player.getCurrency();

        switch (slotType)
        {
            case 1:
                Slot[] bagSlots = PlayerData.instance
                        .getProfile().getBagSlots();
                // With no slot in state 1 the starting point stays at the array length.
                int current = bagSlots.length;
                for (byte i = 0; i < bagSlots.length; ++i)
                {
                    if (bagSlots[i].getState() == 1)
                    {
                        // The value kept is one below the index of the first state 1 slot; for
                        // example, a first such slot at index 4 gives 3.
                        current = i - 1;
                        break;
                    }
                }

                // Example: toIndex 6 and current 3 give remain 3 and cost 3 * 15 = 45.
                int remain = toIndex - current;
                int cost = remain * 15;
                // A short balance swaps only the trailing string and turns off confirm mode; the
                // count and the price are shown either way.
                if (balance < cost)
                {
                    message = App.getInstance().getString(R.string.px)
                            + remain + App.getInstance().getString(R.string.py)
                            + cost
                            + App.getInstance().getString(R.string.pz);
                    confirmMode = false;
                }
                else
                {
                    message = App.getInstance().getString(R.string.px)
                            + remain + App.getInstance().getString(R.string.py)
                            + cost
                            + App.getInstance().getString(R.string.pA);
                    confirmMode = true;
                }

                break;
            case 2:
                current = countOwnedSlots();

                remain = toIndex - current;
                // This kind costs 30 per slot, so remain 2 costs 60.
                cost = remain * 30;
                if (balance < cost)
                {
                    message = App.getInstance().getString(R.string.px)
                            + remain + App.getInstance().getString(R.string.pB)
                            + cost
                            + App.getInstance().getString(R.string.pz);
                    confirmMode = false;
                }
                else
                {
                    message = App.getInstance().getString(R.string.px)
                            + remain + App.getInstance().getString(R.string.pB)
                            + cost
                            + App.getInstance().getString(R.string.pA);
                    confirmMode = true;
                }

                break;
            case 4:
                current = countReservedSlots();

                remain = toIndex - current;
                // This kind costs 50 per slot.
                cost = remain * 50;
                if (balance < cost)
                {
                    message = App.getInstance().getString(R.string.px)
                            + remain + App.getInstance().getString(R.string.pC)
                            + cost
                            + App.getInstance().getString(R.string.pz);
                    confirmMode = false;
                }
                else
                {
                    message = App.getInstance().getString(R.string.px)
                            + remain + App.getInstance().getString(R.string.pC)
                            + cost
                            + App.getInstance().getString(R.string.pA);
                    confirmMode = true;
                }
                break;
            // Any other slot type shows nothing, or throws AssertionError when assertions are
            // enabled.
            default:
                assert false;
                return;
        }

        if (confirmMode)
        {
            MessageBox.confirm(message,
                    new ExpandSlotsListener(slotType, toIndex),
                    null);
        }
        else
        {
            MessageBox.show(message);
        }
    }

    /**
     * Uses the same scan as the first kind, but on the owned slot array: it returns one less than
     * the index of the first state 1 slot, or the array length if there is none.
     */
    private static final int countOwnedSlots()
    {
        // 第一个状态为1的栏位之前的下标，没有则为栏位总数
        Slot[] slots = PlayerData.instance.getProfile()
                .getOwnedSlots();
        for (byte i = 0; i < slots.length; ++i)
        {
            if (slots[i].getState() == 1)
                return (i - 1);
        }

        return slots.length;
    }

    /**
     * Uses the same scan on the reserved slot array.
     */
    private static final int countReservedSlots()
    {
        Slot[] slots = PlayerData.instance.getProfile()
                .getReservedSlots();

        for (byte i = 0; i < slots.length; ++i)
        {
            if (slots[i].getState() == 1)
                return (i - 1);
        }

        return slots.length;
    }
}
