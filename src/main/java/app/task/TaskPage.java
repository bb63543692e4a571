/*
 * Column page used by QuestScreen's first two tabs: a rich-text summary label above a scrollable
 * list, both filled by the listeners through package fields.
 */
package app.task;

import engine.ui.ListView;
import engine.ui.Panel;
import engine.ui.RichLabel;
import engine.ui.layout.LayoutMode;

final class TaskPage extends Panel
{
  final QuestScreen owner;
  RichLabel label;
  ListView list;

  TaskPage(QuestScreen owner)
  {
    this.owner = owner;
    fillParent();
    setLayout(LayoutMode.COLUMN);
    setGap(10);
    this.label = new RichLabel(" ", -1, 20);
    this.label.wrapContent();
    add(this.label);
    this.list = new ListView();
    this.list.fillWidth();
    this.list.setScrollable();
    add(this.list);
  }
}
