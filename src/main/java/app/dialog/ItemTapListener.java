/*
 * Moves the hero toward an item source on tap. A source on the current map sends the hero to a
 * point or a unit; a source on another map starts a map switch and records the source as the
 * world's pending target. While the current map's status is non-zero it only shows a floating
 * notice; otherwise it hides the tip and the owning dialog.
 */
package app.dialog;

import com.game.app.App;
import com.game.app.R;
import com.game.core.FloatingText;
import com.game.core.MapSwitcher;

import app.camera.Camera;
import app.guide.GuideDialog;
import app.scene.SceneManager;
import app.scene.Unit;
import app.tip.TipManager;
import data.item.SourceInfo;
import engine.action.ActionListener;
import engine.event.ActionEvent;

/**
 * 点击物件事件
 */
final class ItemTapListener implements ActionListener
{
    final ItemListDialog owner;

    /**
     * 目标
     */
    SourceInfo target;

    /**
     * 构造函数
     */
    public ItemTapListener(ItemListDialog dialog)
    {
        this.owner = dialog;
    }

    @Override
    public final void execute(ActionEvent event)
    {
        // A null target still consumes the event.
        if (this.target != null)
        {
            if (SceneManager.currentMap.getStatus() != 0)
            {
                // The dialog stays open in this case.
                FloatingText.show(App.getInstance().getString(R.string.cT));
            }
            else
            {
                short itemType = this.target.getMapId();
                if (SceneManager.currentMap.getId() == itemType)
                {
                    // A positive point id takes precedence over the unit id; with neither positive
                    // the hero does not move, but the dialog still closes.
                    if (this.target.getPointId() > 0)
                    {
                        SceneManager.getWorld();
                        short[] coord = SceneManager.getAnchor().getCoordinates();

                        // Both branches move the hero by the target position minus the camera
                        // position.
                        SceneManager.getWorld().getHero().moveTo(coord[0] - Camera.INSTANCE.getX(), coord[1] - Camera.INSTANCE.getY());
                        GuideDialog.INSTANCE.open(this.target.getPointId());
                    }
                    else if (this.target.getUnitId() > 0)
                    {
                        SceneManager.getWorld();
                        Unit unit = SceneManager.getUnit(this.target.getUnitId());
                        int deltaX = unit.getX() - Camera.INSTANCE.getX();
                        int deltaY = unit.getY() - Camera.INSTANCE.getY();
                        SceneManager.getWorld().setFocus(unit.getInfo().getId());
                        SceneManager.getWorld().getHero().moveTo(deltaX, deltaY);
                    }
                }
                else
                {
                    // 目标在其他地图：先切换地图，记下目标
                    MapSwitcher.INSTANCE.prepare();
                    // The switcher is prepared, given the map and started in this order, and only
                    // then is the source stored as pendingTarget.
                    MapSwitcher.INSTANCE.setMap(this.target.getMapId());
                    MapSwitcher.INSTANCE.start();
                    SceneManager.getWorld().pendingTarget = this.target;
                }
                TipManager.getInstance().hide();
                this.owner.hide();
            }
        }
        event.consume();
    }
}
