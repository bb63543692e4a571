package app.task;

import engine.ui.ListView;
import engine.ui.Panel;
import engine.ui.RichLabel;
import engine.ui.layout.LayoutMode;

/**
 * Tab page with a header label above a scrollable list. The listeners replace the list's rows and
 * set the label.
 */
final class TaskRow extends Panel
{
  final QuestScreen owner;
  RichLabel label;
  ListView bar;

  TaskRow(QuestScreen paramQuestScreen)
  {
    this.owner = paramQuestScreen;
    fillParent();
    setLayout(LayoutMode.COLUMN);
    setGap(10);
    this.label = new RichLabel(" ", -1, 20);
    this.label.wrapContent();
    add(this.label);
    this.bar = new ListView();
    this.bar.fillWidth();
    this.bar.setScrollable();
    add(this.bar);
  }
}
