package engine.core.effect;

import engine.display.Screen;
import engine.widget.Layer;
import engine.widget.base.Widget;

import java.util.EnumMap;
import java.util.Map;

/**
 * The effect layers: one transparent widget per layer constant, over the whole screen and above
 * the windows; effects added to them show at their own positions.
 */
public final class EffectLayer {
    private static final Map<Layer, Widget> layers = new EnumMap<>(Layer.class);

    private EffectLayer() {
    }

    /** Puts the layers on top of the screen, in the order of their constants. */
    public static void prepare() {
        Widget root = Screen.getInstance().getRoot();
        for (Layer layer : Layer.values()) {
            Widget w = layers.get(layer);
            if (w == null) {
                w = new Widget();
                w.fillParent();
                layers.put(layer, w);
            }
            root.add(w);
        }
    }

    public static void add(Widget effect, Layer layer) {
        if (!layers.containsKey(layer))
            prepare();
        layers.get(layer).add(effect);
    }
}
