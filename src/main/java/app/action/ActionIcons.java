/*
 * Maps action codes to icon textures and holds a table of label strings read from app resources.
 * iconFor is a lookup by code that returns null for codes it does not list. labels is filled once,
 * when the class initialises. That initialiser calls App.instance(), so the App singleton must be
 * ready before the class is first used, including by a first call to iconFor.
 */
package app.action;

import app.ui.image.ImageLoader;

import app.graphics.Format;
import engine.graphics.Texture;
import engine.graphics.sprite.SpriteImage;

import com.game.app.App;
import com.game.app.R;

/**
 * Static members only; apart from labels, nothing keeps state between calls.
 */
public final class ActionIcons 
{
	
    /**
     * Takes the same shorts that ActionCommand dispatches on. Codes with no case here, such as 13,
     * 28, 33, 38 or 94, return null because there is no default branch, so callers must handle a
     * missing icon.
     */
    public static Texture iconFor(short actionCode)
    {
		// Stays null unless a case assigns it.
		Texture texture = null;		
		

        // Each call asks ImageLoader.load again; whether the result is shared between calls
        // depends on ImageLoader.
        switch (actionCode)
        {
            // Code 12 is the one ActionCommand uses to toggle HomeScreen after checking that it is
            // unlocked.
            case 12: 
            {
                texture = ImageLoader.load(R.drawable.cO);
            }
            break;

            case 14: 
            {
                texture = ImageLoader.load(R.drawable.cG);
            }
            break;

            case 35:
            {
                texture = ImageLoader.load(R.drawable.cF);
            }
            break;

            case 15: 
            {
                texture = ImageLoader.load(R.drawable.cB);
            }
            break;

            case 16: 
            {
                texture = ImageLoader.load(R.drawable.cL);
            }
            break;
       
            case 17: 
            {
                texture = ImageLoader.load(R.drawable.cN);
            }
            break;
            
            case 19: 
            {
                texture = ImageLoader.load(R.drawable.cS);
            }
            break;
            
            // Code 20 gets an icon even though ActionCommand only sends a request for it.
            case 20: 
            {
                texture = ImageLoader.load(R.drawable.cX);
            }
            break;

            // Code 26 only shows a message in ActionCommand, but it still has its own icon.
            case 26: 
            {
                texture = ImageLoader.load(R.drawable.cR);
            }
            break;

            // Codes 77 and 78 build a new SpriteImage around Format.load on every call, instead of
            // loading a drawable resource.
            case 77: 
            {
                texture = new SpriteImage(Format.load(160));
            }
            break;

            case 78: 
            {
                texture = new SpriteImage(Format.load(161));
            }
            break;

            case 79: 
            {
                texture = ImageLoader.load(R.drawable.cE);
            }
            break;
            
            case 6: 
            {
                texture = ImageLoader.load(R.drawable.cI);
            }
            break;
            
            case 3: 
            {
                texture = ImageLoader.load(R.drawable.cJ);
            }
            break;

            case 5: 
            {
                texture = ImageLoader.load(R.drawable.cY);
            }
            break;

            // Codes 84 and 92 are the two skill-bar codes that ActionCommand places above the
            // clicked slot.
            case 84: 
            {
                texture = ImageLoader.load(R.drawable.cZ);
            }
            break;

            case 92: 
            {
                texture = ImageLoader.load(R.drawable.db);
            }
            break;

            case 4: 
            {
                texture = ImageLoader.load(R.drawable.cH);
            }
            break;

            case 10: 
            {
                texture = ImageLoader.load(R.drawable.cQ);
            }
            break;

            case 7: 
            {
                texture = ImageLoader.load(R.drawable.da);
            }
            break;

            case 8: 
            {
                texture = ImageLoader.load(R.drawable.cK);
            }
            break;

            // Code 9 has one icon, though ActionCommand may toggle either of two screens for it
            // depending on the profile mode.
            case 9: 
            {
                texture = ImageLoader.load(R.drawable.cM);
            }
            break;

            // Code 36 is the one ActionCommand uses for EventPanel, which it prepares before
            // opening.
            case 36: 
            {
                texture = ImageLoader.load(R.drawable.df);
            }
            break;
            
            case 83: 
            {
                texture = ImageLoader.load(R.drawable.dc);
            }
            break;
            
            case 87: 
            {
              texture = ImageLoader.load(R.drawable.cT);
            }
            break;

            case 88: 
            {
              texture = ImageLoader.load(R.drawable.cU);
            }
            break;
            
            
            // Code 93 also only sends a request in ActionCommand, without an unlock check.
            case 93: 
            {
                texture = ImageLoader.load(R.drawable.cW);
            }
            break;
            
            
            case 1: 
            {
                texture = ImageLoader.load(R.drawable.cV);
            }
            break;
            
            
            // Code 2 is the ungated SlotPanel toggle in ActionCommand.
            case 2: 
            {
                texture = ImageLoader.load(R.drawable.cD);
            }
            break;



            case 95: 
            {
                texture = ImageLoader.load(R.drawable.de);
            }
            break;


            case 96: 
            {
                texture = ImageLoader.load(R.drawable.dg);
            }
            break;

            case 97: 
            {
                texture = ImageLoader.load(R.drawable.cP);
            }
            break;
            

            case 98: 
            {
                texture = ImageLoader.load(R.drawable.cC);
            }
            break;
        }
        
        // Null for any code that matched no case.
        return texture;
    }

    /**
     * Holds 99 strings, at indices 0 through 98, each read once through App.instance().getString
     * while the class initialises. Later changes to the app's resources do not reach this array.
     * The array reference is final, but its elements can still be reassigned by any code that can
     * see it.
     */
    public static final String[] labels = 
    {
    	App.instance().getString(R.string.nt), 
    	App.instance().getString(R.string.nE), 
    	App.instance().getString(R.string.nP), 
    	App.instance().getString(R.string.oa),
    	App.instance().getString(R.string.ol), 
    	App.instance().getString(R.string.ow), 
    	App.instance().getString(R.string.oH), 
    	App.instance().getString(R.string.oS),
    	
    	App.instance().getString(R.string.pd), 
    	App.instance().getString(R.string.nj), 
    	App.instance().getString(R.string.nk), 
    	App.instance().getString(R.string.nl),
    	App.instance().getString(R.string.nm), 
    	App.instance().getString(R.string.nn), 
    	App.instance().getString(R.string.no), 
    	App.instance().getString(R.string.np),
    	
    	App.instance().getString(R.string.nq), 
    	App.instance().getString(R.string.nr), 
    	App.instance().getString(R.string.ns), 
    	App.instance().getString(R.string.nu),
    	App.instance().getString(R.string.nv), 
    	App.instance().getString(R.string.nw), 
    	App.instance().getString(R.string.nx), 
    	App.instance().getString(R.string.ny),
    	
    	App.instance().getString(R.string.nz), 
    	App.instance().getString(R.string.nA), 
    	App.instance().getString(R.string.nB), 
    	App.instance().getString(R.string.nC),
    	App.instance().getString(R.string.nD), 
    	
    	App.instance().getString(R.string.nF), 
    	App.instance().getString(R.string.nG), 
    	App.instance().getString(R.string.nH),
    	
    	App.instance().getString(R.string.nI), 
    	App.instance().getString(R.string.nJ), 
    	App.instance().getString(R.string.nK), 
    	App.instance().getString(R.string.nL),
    	
    	App.instance().getString(R.string.nM), 
    	App.instance().getString(R.string.nN), 
    	App.instance().getString(R.string.nO), 
    	App.instance().getString(R.string.nQ),
    	
    	App.instance().getString(R.string.nR), 
    	App.instance().getString(R.string.nS), 
    	App.instance().getString(R.string.nT), 
    	App.instance().getString(R.string.nU),
    	
    	App.instance().getString(R.string.nV), 
    	App.instance().getString(R.string.nW), 
    	App.instance().getString(R.string.nX), 
    	App.instance().getString(R.string.nY),
    	
    	App.instance().getString(R.string.nZ), 
    	App.instance().getString(R.string.ob), 
    	App.instance().getString(R.string.oc), 
    	App.instance().getString(R.string.od),
    	
    	App.instance().getString(R.string.oe), 
    	App.instance().getString(R.string.of), 
    	App.instance().getString(R.string.og), 
    	App.instance().getString(R.string.oh),
    	
    	App.instance().getString(R.string.oi), 
    	App.instance().getString(R.string.oj), 
    	App.instance().getString(R.string.ok), 
    	App.instance().getString(R.string.om),
    	
    	App.instance().getString(R.string.on), 
    	App.instance().getString(R.string.oo), 
    	App.instance().getString(R.string.op), 
    	App.instance().getString(R.string.oq),
    	
    	App.instance().getString(R.string.or), 
    	App.instance().getString(R.string.os), 
    	App.instance().getString(R.string.ot), 
    	App.instance().getString(R.string.ou),

    	App.instance().getString(R.string.ov), 
    	App.instance().getString(R.string.ox), 
    	App.instance().getString(R.string.oy), 
    	App.instance().getString(R.string.oz),

    	App.instance().getString(R.string.oA), 
    	App.instance().getString(R.string.oB), 
    	App.instance().getString(R.string.oC), 
    	App.instance().getString(R.string.oD),
    	            	
    	App.instance().getString(R.string.oE), 
    	App.instance().getString(R.string.oF), 
    	App.instance().getString(R.string.oG), 
    	App.instance().getString(R.string.oI),
    	
    	App.instance().getString(R.string.oJ), 
    	App.instance().getString(R.string.oK), 
    	App.instance().getString(R.string.oL), 
    	App.instance().getString(R.string.oM),
    	
    	App.instance().getString(R.string.oN), 
    	App.instance().getString(R.string.oO), 
    	App.instance().getString(R.string.oP), 
    	App.instance().getString(R.string.oQ),
    	
    	App.instance().getString(R.string.oR), 
    	App.instance().getString(R.string.oT), 
    	App.instance().getString(R.string.oU), 
    	App.instance().getString(R.string.oV),
    	
    	App.instance().getString(R.string.oW), 
    	App.instance().getString(R.string.oX), 
    	App.instance().getString(R.string.oY), 
    	App.instance().getString(R.string.oZ),
    	
    	App.instance().getString(R.string.pa), 
    	App.instance().getString(R.string.pb), 
    	App.instance().getString(R.string.pc),
   
    };

}
