/*
 * Holds the client's list of squad units and applies incremental updates to it. Each update is
 * forwarded to SquadPanel only when that panel is showing, after the list itself has changed. The
 * public ready flag is what SquadPanel checks before reading the list.
 */
package app.squad;

import java.util.ArrayList;
import java.util.Iterator;

import model.squad.SquadChange;
import model.squad.SquadUpdate;
import model.squad.Unit;
import model.squad.UnitList;

public final class SquadList
{
  public static SquadList instance = new SquadList();
  public boolean ready;
  ArrayList<Unit> units = new ArrayList<Unit>();

  final void setUnits(UnitList unitList)
  {
    this.units.clear();
    Unit[] newUnits = unitList.getUnits();
    for (int i = 0; i < newUnits.length; i++)
      this.units.add(newUnits[i]);
  }

  final void applyUpdate(SquadUpdate update)
  {
    SquadChange[] changes = update.getChanges();
    for (int i = 0; i < changes.length; i++)
    {
      // Type 0 updates a unit already in the list, matched by id, and is ignored for unknown ids;
      // type 1 appends the carried unit.
      switch (changes[i].getType())
      {
      case 0:
      {
        // change of a known unit: copy its deploy state if the update carries one
        int id = changes[i].getUnit().getId();
        Unit existing = null;
        Iterator<Unit> iterator = this.units.iterator();
        while (iterator.hasNext())
        {
          Unit unit = iterator.next();
          if (unit.getId() == id)
          {
            existing = unit;
            break;
          }
        }
        if (existing != null)
        {
          Unit changed = changes[i].getUnit();
          if (changed.hasDeployState())
            existing.setDeployed(changed.isDeployed());
        }
        break;
      }
      case 1:
        this.units.add(changes[i].getUnit());
        break;
      default:
        break;
      }
    }
    if (SquadPanel.instance.isShowing())
      SquadPanel.instance.applyChanges(update);
  }

  /**
   * Counts the matches first to size the array exactly, then fills it in list order. It returns
   * null rather than an empty array when no unit has this card id.
   */
  final Unit[] getUnitsByOwner(int cardId)
  {
    int index = 0;
    int count = 0;
    for (Unit unit : this.units)
    {
      if (unit.getCardId() == cardId)
        count++;
    }
    Unit[] result;
    if (count > 0)
    {
      result = new Unit[count];
      for (Unit unit : this.units)
      {
        if (unit.getCardId() == cardId)
        {
          result[index] = unit;
          index++;
        }
      }
    }
    else
    {
      result = null;
    }
    return result;
  }
}
