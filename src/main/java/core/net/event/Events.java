package core.net.event;

import common.net.opcode.OpCodes;

/** An event or event key, under its name in this package; see engine.core.event.Event. */
public class Events extends OpCodes {
}
