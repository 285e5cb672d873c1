/*
 * A cookie whose max age is -1 when it is permanent, and otherwise the number of seconds given,
 * with non-positive input also mapped to -1.
 */
package unnamed;

/**
 *         A cookie that is either permanent or expires after
 *         a given number of seconds.
 */
public class ExpiringCookie extends BaseCookie
{
    private boolean permanent;
    
    private int seconds;
    private CookieServlet servlet;
    
    public ExpiringCookie (String name)
    {
        super(name);
        permanent = true;
    }
    
   
    public ExpiringCookie (String name, int seconds)
    {
        super (name);
        // Example: seconds of 0 or -5 store -1, so getMaxAge returns -1 even though isPermanent is
        // false.
        if (seconds <= 0)
            this.seconds = -1;
        else
            this.seconds = seconds;
        this.permanent = false;
    }
    
    public int getMaxAge ()
    {
        return (permanent? -1 : seconds);
    }
    
    public boolean isPermanent ()
    {
        return this.permanent;
    }
}
