package sz.miledi;

public final class R {
    /**
     * Utility class that contains references to all attr
     */
    public static final class attr {
    };
    /**
     * Utility class that contains references to all drawable
     */
    public static final class drawable {
    	public static final int icon=0x7f020000;
    	
    };
};
