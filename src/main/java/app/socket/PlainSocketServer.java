/*
 * Wraps each accepted socket in a SocketConnection, together with the peer address string that
 * SocketServer derived.
 */
package app.socket;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

public class PlainSocketServer extends SocketServer<ClosableTask> {
    public PlainSocketServer(ServerSocket serverSocket) {
        super(serverSocket);
    }

    @Override // app.socket.SocketServer
    public ClosableTask createConnection(String peerAddress, Socket socket) throws IOException {
        return new SocketConnection(peerAddress, socket);
    }
}
