package app.ui.dialog;

/** A message box under another name: all of it is engine.widget.MessageBox's. */
public class MessageBox extends engine.widget.MessageBox {
}
