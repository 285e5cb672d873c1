package unnamed;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Handler;
import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.handler.AbstractHandlerContainer;

/**
 * <p>A handler that wraps another handler.</p>
 */
public class HandlerWrapper extends AbstractHandlerContainer
{
    public Handler _handler;

    public HandlerWrapper()
    {
    }

    /** Conditionally starts the wrapped handler when starting.
     * @throws Exception if unable to start.
     */
    @Override
    public void doStart() throws Exception
    {
        // The wrapped handler is started before the wrapper's own start.
        if (_handler!=null)
            _handler.start();
        super.doStart();
    }

    /** Conditionally stops the wrapped handler when stopping.
     * @throws Exception if unable to stop.
     */
    @Override
    public void doStop() throws Exception
    {
        // The wrapped handler is stopped before the wrapper's own stop.
        if (_handler!=null)
            _handler.stop();
        super.doStop();
    }

    @Override
    public void destroy()
    {
        // Destroying is allowed only once stopped.
        if (!isStopped())
            throw new IllegalStateException("!STOPPED");
        if (_handler!=null)
        {
            Handler h=_handler;
            // Detaching through setHandler first lets the server container record the removal
            // before the handler is destroyed.
            setHandler(null);
            h.destroy();
        }
        super.destroy();
    }

    @Override
    public void setServer(Server server)
    {
        Server old_server=getServer();
        // Setting the same server again is a no-op, even while started.
        if (server==old_server)
            return;
        // The server cannot change while started.
        if (isStarted())
            throw new IllegalStateException("STARTED");
        super.setServer(server);
        Handler h=_handler;
        if (h!=null)
            h.setServer(server);
        if (server!=null && (server!=old_server))
            server.getContainer().update(this,null,_handler,"handler");
    }

    @Override
    public Object expandChildren(Object c, Class type)
    {
        return expandHandler(_handler,c,type);
    }

    /** The wrapped handler as a one-element array, or an empty one.
     */
    public Handler[] getHandlers()
    {
        return _handler==null ? new Handler[0] : new Handler[] {_handler};
    }

    /** Set the wrapped handler.
     * @param handler the handler to wrap
     */
    public void setHandler(Handler handler)
    {
        // The handler cannot be swapped while started.
        if (isStarted())
            throw new IllegalStateException("STARTED");

        Handler old = _handler;
        _handler=handler;
        if (_handler!=null)
            _handler.setServer(getServer());

        // The container is told about the old-to-new swap only when a server is set.
        if (getServer()!=null)
            getServer().getContainer().update(this,old,_handler,"handler");
    }

    /** Handle by invoking wrapped handler if started.
     */
    @Override
    public void handle(String path, Request baseRequest, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
    {
        // Requests are silently dropped when there is no handler or the wrapper is not started.
        if (_handler!=null&&isStarted())
            _handler.handle(path,baseRequest,request,response);
    }


}
