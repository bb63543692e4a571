package engine.widget;

/** A message box under another name: all of it is engine.widget.MessageBox's. */
public class ConfirmDialog extends MessageBox {
}
