/*
 * Opens a connection to an adapter on a background thread, over Bluetooth RFCOMM or a TCP socket,
 * and stores the socket and its streams on the owning session. The constructor used fills either
 * the Bluetooth address and mode fields or the host and port, but run() picks the transport from
 * owner.connectionType. Once connected, run() checks whether the session reports the adapter
 * present. If so, it detects and stores the protocol, and on the normal path initializes the
 * adapter and sends ATI. Progress and failures go out as MessageDispatcher messages. abort() may
 * run on another thread: it sets the session's aborting flag and closes the current socket, and
 * run() checks that flag between attempts and before reporting errors.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Looper;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.UUID;

class Elm327ConnectionThread extends Thread
{
	/**
	 * Bluetooth constructor: host stays null and port 0.
	 */
	public Elm327ConnectionThread(Elm327Session owner, String deviceId, String mode, boolean allowConnectToBootloader)
	{
		this.owner = owner;
		address = deviceId;
		btMode = mode;
		allowBootloader = allowConnectToBootloader;
	}	
	/**
	 * TCP constructor: address and btMode stay null and allowBootloader is false, so run() never
	 * takes its bootloader branch for threads built this way.
	 */
	public Elm327ConnectionThread(Elm327Session owner, String host, int port)
	{
		this.owner = owner;
		this.host = host;
		this.port = port;
	}	
	/**
	 * Sets aborting before closing, so the bt0 retry loop and the error reports in run() see it.
	 * Closing the socket makes a blocking connect() or read in run() fail with an IOException. If
	 * close() throws, the abort message is skipped and the exception is swallowed.
	 */
	public void abort()
    {
		try 
		{
			owner.setAborting(true);
			  
			switch (this.owner.connectionType){
	        case BT:
	            if (this.owner.getBtSocket() != null) this.owner.getBtSocket().close();
	            // The payload is the Bluetooth address given to the first constructor.
	            MessageDispatcher.getInstance().obtain(MessageType.ERROR_CONNECTION_ABORTED, -1, address).sendToTarget();
	            Logger2.log("ELM327Chip2", "ERROR_CONNECTION_ABORTED");
	        	break;
	            
	        case WIFI:
	            if (this.owner.getWifiSocket() != null) this.owner.getWifiSocket().close();
	            MessageDispatcher.getInstance().obtain(MessageType.ERROR_CONNECTION_ABORTED, -1, host).sendToTarget();
	            Logger2.log("ELM327Chip2", "ERROR_CONNECTION_ABORTED");
	            break;	            
	        default:
	        	break;
	    	}		
		}
		catch (IOException e) {
		}		    	
    }	
	/**
	 * host and port are set only by the TCP constructor; address, btMode and allowBootloader only
	 * by the Bluetooth one.
	 */
	String host;
	int port;
	String address;
	String btMode;
	boolean allowBootloader;	
	/**
	 * Shared session that holds the sockets, streams and flags. Both this thread and callers of
	 * abort() read and write it.
	 */
	final Elm327Session owner;
	
	/**
	 * Makes one connection attempt with the socket factory chosen by btConnectionType (0 to 3). On
	 * success it publishes the socket's streams to owner and sets connected. Each caught failure
	 * is only logged: connected is left unchanged, and a created but unconnected socket may remain
	 * on owner for the caller to close.
	 */
	protected void connectBluetooth(BluetoothAdapter btAdapter, int btConnectionType)
    {
        // An active discovery scan slows RFCOMM connects on Android, so it is cancelled first.
        btAdapter.cancelDiscovery();
        
        Logger2.log("ELM327Chip2", "btConnectionType = " + btConnectionType);
        
        try 
        {
            // The shown number is one-based: type 0 gives "Try BT1", type 3 gives "Try BT4".
            String status = "Try BT" + Integer.toString(btConnectionType + 1);
            MessageDispatcher.getInstance().obtain(MessageType.STATUS_BT_ADAPTER_TRY_CONNECTON, -1, status).sendToTarget();
            Logger2.log("ELM327Chip2", "STATUS_BT_ADAPTER_TRY_CONNECTON " + status);

	        switch (btConnectionType)
	        {	 
	            case 0:
	                Logger2.log("ELM327Chip2", "BT1 Method: createInsecureRfcommSocket");
	                // Calls a hidden BluetoothDevice method by reflection on fixed channel 1, with
	                // no service lookup. A missing method or a failing call ends in the reflection
	                // catches below, not in IOException.
	                Method m1 = this.owner.getBtDevice().getClass().getMethod("createInsecureRfcommSocket", new Class[] {int.class});
	                this.owner.setBtSocket((BluetoothSocket) m1.invoke(this.owner.getBtDevice(), Integer.valueOf(1)));
	                this.owner.getBtSocket().connect();
	                break;
	            case 1:
	                // (Method 2)
	                Logger2.log("ELM327Chip2", "BT2 Method: createRfcommSocketToServiceRecord");
	                
	                // Public API. It finds the channel through a service record lookup of the
	                // session's SPP UUID.
	                this.owner.setBtSocket(this.owner.getBtDevice().createRfcommSocketToServiceRecord(this.owner.getSppUuid()));
	                this.owner.getBtSocket().connect();
	                break;
	                
	            case 2:
	            	// (Method 3)
	                Logger2.log("ELM327Chip2", "BT3 Method: createRfcommSocket");
	                // Same as method 1 on channel 1, but through the createRfcommSocket variant.
	                Method m2 = this.owner.getBtDevice().getClass().getMethod("createRfcommSocket", new Class[] {int.class});
	                this.owner.setBtSocket((BluetoothSocket) m2.invoke(this.owner.getBtDevice(), Integer.valueOf(1)));
	                this.owner.getBtSocket().connect();
	                break;
	            case 3:
	                // (Method 4)
	                Logger2.log("ELM327Chip2", "BT4 Method: createInsecureRfcommSocketToServiceRecord");
	                // Invoked by reflection, so its absence shows up as NoSuchMethodException
	                // rather than a linkage error.
	                Method m3 = this.owner.getBtDevice().getClass().getMethod("createInsecureRfcommSocketToServiceRecord", new Class[] {UUID.class});
	                this.owner.setBtSocket((BluetoothSocket) m3.invoke(this.owner.getBtDevice(), new Object[] {this.owner.getSppUuid()}));
	                this.owner.getBtSocket().connect();
	                break;	                
	        }

	        Logger2.log("ELM327Chip2", "BT simpleComm: CONNECTION SUCCEES!");

	        // Reached only when connect() returned without throwing, so the streams belong to a
	        // connected socket.
	        this.owner.setInputStream(this.owner.getBtSocket().getInputStream());
	        this.owner.setOutputStream(this.owner.getBtSocket().getOutputStream());
	        
	        this.owner.setConnected(true);
        } 
        catch (IOException e5)
        {
            // Failures are only logged; callers find out what happened by querying owner
            // afterwards.
            Logger2.log("ELM327Chip2", "BT simpleComm: " + this.toString() + "IOException " + e5.getMessage());
        } 
        catch (NoSuchMethodException e6)
        {
            Logger2.log("ELM327Chip2", "BT simpleComm: " + this.toString() + "NoSuchMethodException " + e6.getMessage());
        } 
        catch (IllegalAccessException e7)
        {
            Logger2.log("ELM327Chip2", "BT simpleComm: " + this.toString() + "IllegalAccessException " + e7.getMessage());
        } 
        catch (InvocationTargetException e8) 
        {
            Logger2.log("ELM327Chip2", "BT simpleComm: " + this.toString() + "InvocationTargetException " + e8.getMessage());
        }
    }
	/**
	 * Prepares a Looper on this thread and ends in Looper.loop(), so after both success and
	 * handled failure the thread stays alive until its looper quits.
	 */
	@Override
	public void run() 
	{	
        Logger2.log("ELM327Chip2", "Starting ELM327 connection thread");
        
        // Resets both flags, so a stale abort from an earlier attempt does not cancel this one.
        this.owner.setConnected(false);
        this.owner.setAborting(false);
    	Looper.prepare(); 
    	
        MessageDispatcher.getInstance().obtain(MessageType.MSG_TEXT, -1, StringResourceIds.tx_opening_connection).sendToTarget();

        try
        {
            // Closes streams from any previous connection before new ones replace them.
            if( this.owner.getStreamIn() != null) this.owner.getStreamIn().close();
            if( this.owner.getStreamOut() != null) this.owner.getStreamOut().close();

        	
        	switch (this.owner.connectionType)
            {
                case BT:
            		Logger2.log("ELM327Chip2", "Start BT connection");
                
                    // May be null on a device without Bluetooth. Enabling is then skipped, and if
                    // the address is valid, the later getDefaultAdapter().getRemoteDevice call
                    // throws into the generic Exception handler, which reports
                    // ERROR_BT_ADAPTER_NOT_FOUND.
                    BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
                    
                    if (btAdapter != null) 
                    {
                        Logger2.log("ELM327Chip2", "BT Adapter: " + btAdapter.getName());
                        
                        if (btAdapter.getState() == BluetoothAdapter.STATE_OFF)
                        {
                            // Polls for STATE_ON up to 8000 times with 1 ms sleeps (at least about
                            // 8 s). It gives up silently and continues even if the adapter never
                            // turns on.
                            btAdapter.enable();
                            
                            int i = 0;
                            while (i < 8000 && btAdapter.getState() != BluetoothAdapter.STATE_ON)
                            { Thread.sleep(1); i++; }
                        	// As written, adapterWasOff is false in this branch, where the adapter
                        	// was off and got enabled, and true in the else branch, where the
                        	// state was anything but STATE_OFF (including turning on).
                        	this.owner.setAdapterWasOff(false);
                        }
                        else
                        	this.owner.setAdapterWasOff(true);
                        
                        if (btAdapter.isDiscovering()) 
                        	btAdapter.cancelDiscovery();
                    }

                    // Closes a leftover socket, then waits in 500 ms steps while a connect is
                    // still pending. The do-while always sleeps once and at most 17 times (i from
                    // 0 to 16), so 0.5 to 8.5 s.
                    if (this.owner.getBtSocket() != null)
                    {
                        this.owner.getBtSocket().close();
                        
                        int i = 0;
            			do { Thread.sleep(500); } while( ++i <= 16 && this.owner.isConnectPending());
            			
            			this.owner.setBtSocket((BluetoothSocket)null);
                    }

                    if (this.owner.getBtDevice() != null)
                    	this.owner.setBtDevice((BluetoothDevice)null);
                    
                    // A null or malformed address fails this check and leads to
                    // ERROR_BT_ADAPTER_NOT_SELECTED instead of a connection attempt.
                    if (BluetoothAdapter.checkBluetoothAddress(address))
                    {
                    	this.owner.setBtDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address));
                    	Logger2.log("ELM327Chip2", "BT Device: " +  this.owner.getBtDevice().getName());
                        Logger2.log("ELM327Chip2", "BT Device: " +  this.owner.getBtDevice().getAddress());
                        
                        // "bt0" tries all four factories; "bt1", "bt2" and "bt3" use factories 0,
                        // 1 and 2; any other mode uses factory 3.
                        switch (this.btMode){
                        case "bt0":
                        	// Stops after the first factory that leaves the adapter present, or
                        	// when abort() has set aborting. Example: factory 0 fails, its socket
                        	// is closed and waited out, factory 1 succeeds, STATUS_ADAPTER_PRESENT
                        	// is sent and break leaves the loop.
                        	for (int i=0; i<=3 && !this.owner.isAborting(); i++) {
                                connectBluetooth(btAdapter, i);
                                if( this.owner.isAdapterPresent()) {
                                	String adapterName = this.owner.getBtDevice().getName();
                                	MessageDispatcher.getInstance().obtain(MessageType.STATUS_ADAPTER_PRESENT, -1, adapterName).sendToTarget();
                        	        Logger2.log("ELM327Chip2", "STATUS_ADAPTER_PRESENT");
                        	        break;
                                } else {
                                	// Closes the failed socket and waits out any pending connect,
                                	// with the same 0.5 to 8.5 s bound as above, before the next
                                	// factory creates a new one.
                                	if (this.owner.getBtSocket() != null) {
                                		this.owner.getBtSocket().close();
                                        int i2 = 0;
                            			do { Thread.sleep(500); } while( ++i2 <= 16 && this.owner.isConnectPending());
                            			this.owner.setBtSocket((BluetoothSocket)null);
                                	}
                                }
                            }
                        	break;
                        case "bt1":
                            connectBluetooth(btAdapter, 0);
                            if( this.owner.isAdapterPresent()) {
                            	String adapterName = this.owner.getBtDevice().getName();
                            	MessageDispatcher.getInstance().obtain(MessageType.STATUS_ADAPTER_PRESENT, -1, adapterName).sendToTarget();
                    	        Logger2.log("ELM327Chip2", "STATUS_ADAPTER_PRESENT");
                            }
                            break;
    					case "bt2":
    						connectBluetooth(btAdapter, 1);
                            if( this.owner.isAdapterPresent()) {
                            	String adapterName = this.owner.getBtDevice().getName();
                            	MessageDispatcher.getInstance().obtain(MessageType.STATUS_ADAPTER_PRESENT, -1, adapterName).sendToTarget();
                    	        Logger2.log("ELM327Chip2", "STATUS_ADAPTER_PRESENT");
                            }
    						break;
    					case "bt3":
    						connectBluetooth(btAdapter, 2);
                            if( this.owner.isAdapterPresent()) {
                            	String adapterName = this.owner.getBtDevice().getName();
                            	MessageDispatcher.getInstance().obtain(MessageType.STATUS_ADAPTER_PRESENT, -1, adapterName).sendToTarget();
                    	        Logger2.log("ELM327Chip2", "STATUS_ADAPTER_PRESENT");
                            }
    						break;    					
    					default:
                            connectBluetooth(btAdapter, 3);
                            if( this.owner.isAdapterPresent()) {
                            	String adapterName = this.owner.getBtDevice().getName();
                            	MessageDispatcher.getInstance().obtain(MessageType.STATUS_ADAPTER_PRESENT, -1, adapterName).sendToTarget();
                    	        Logger2.log("ELM327Chip2", "STATUS_ADAPTER_PRESENT");
                            }
    						break;
    					}	
                    }
                    else
                    {
                    	// The error is suppressed during an abort because abort() has already
                    	// reported the outcome.
                    	this.owner.setConnected(false);
                    	if (!this.owner.isAborting())
                    		MessageDispatcher.getInstance().obtain(MessageType.ERROR_BT_ADAPTER_NOT_SELECTED, -1, Boolean.FALSE).sendToTarget();
                    	Logger2.log("ELM327Chip2", "ERROR_BT_ADAPTER_NOT_FOUND");
                    }
                    break;
                    
                case WIFI:
                    // An unresolvable host throws UnknownHostException, handled below with
                    // ERROR_WIFI_ADAPTER_IP_NOT_FOUND.
                    InetAddress serverAddr = InetAddress.getByName(host);

                    int port1 = port;

                    Logger2.log("ELM327Chip2", "TCP Client C: Connecting...");
                    
                    // Closes any previous socket so that only the fresh one stays on the session.
                    if (this.owner.getWifiSocket() != null) this.owner.getWifiSocket().close();
                	this.owner.setWifiSocket(new Socket());
                	
                	// Connect timeout and read timeout are each 100000 ms (100 s). A read that
                	// stalls longer throws SocketTimeoutException, an IOException.
                	this.owner.getWifiSocket().connect(new InetSocketAddress(serverAddr, port1), 100000);
                	this.owner.getWifiSocket().setKeepAlive(true);
                	this.owner.getWifiSocket().setSoTimeout(100000);

                	if (this.owner.getWifiSocket() != null)
                    {
                        Logger2.log("ELM327Chip2", "************ CONNECTION SUCCEES! *************");
                        
                        this.owner.setInputStream(this.owner.getWifiSocket().getInputStream());
                        this.owner.setOutputStream(this.owner.getWifiSocket().getOutputStream());
                        
                        this.owner.setConnected(true);
                        // For TCP the payload is the host, where the Bluetooth path sends the
                        // device name.
                        MessageDispatcher.getInstance().obtain(MessageType.STATUS_ADAPTER_PRESENT, -1, host).sendToTarget();
                    }
                    else
                        this.owner.setConnected(false);

                    break;
                default:
                	break;
            	}

            // The bootloader path stores the detected protocol but skips initAdapter() and the ATI
            // query.
            if (this.owner.isAdapterPresent() && allowBootloader)
            {
                this.owner.storeProtocol(this.owner.detectProtocol());
            	MessageDispatcher.getInstance().obtain(MessageType.STATUS_ADAPTER_CONNECTED_BOOTLOADER, -1, "").sendToTarget();
            }
            else
            {
            	if( this.owner.isAdapterPresent())
                {
                    this.owner.storeProtocol(this.owner.detectProtocol());
                    this.owner.initAdapter();

                    // The adapter's reply to ATI becomes the payload of STATUS_ADAPTER_CONNECTED.
                    String response = this.owner.sendCommand("ATI");

                    MessageDispatcher.getInstance().obtain(MessageType.STATUS_ADAPTER_CONNECTED, -1, response).sendToTarget();
                    Logger2.log("ELM327Chip2", "STATUS_ADAPTER_CONNECTED");
                    
                    // The session starts only if the owner says it should.
                    if( this.owner.shouldStartSession())
                    	this.owner.startSession();
                }
                else
                {
                	// Absence is reported only when not aborting. The payload is address, which is
                	// null for threads built with the TCP constructor.
                	if (!this.owner.isAborting())
                		MessageDispatcher.getInstance().obtain(MessageType.ERROR_BT_ADAPTER_NOT_FOUND, -1, address).sendToTarget();
                }
            }
        	}
            catch (UnknownHostException e) 
            {
                // For WIFI the socket is also closed. A connection type other than BT or WIFI
                // sends nothing.
                switch (this.owner.connectionType)
                {
                	case BT:
    	            	MessageDispatcher.getInstance().obtain(MessageType.ERROR_BT_ADAPTER_NOT_FOUND, -1, address).sendToTarget();
    	                Logger2.log("ELM327Chip2", "UnknownHostException - " + e.getLocalizedMessage());
    	                e.printStackTrace();
	            	break;
                	case WIFI:
    	            	MessageDispatcher.getInstance().obtain(MessageType.ERROR_WIFI_ADAPTER_IP_NOT_FOUND, -1, host).sendToTarget();
    	                Logger2.log("ELM327Chip2", "UnknownHostException - " + e.getLocalizedMessage());
    	                e.printStackTrace();
    	                if (this.owner.getWifiSocket() != null)
                    	try {
							this.owner.getWifiSocket().close();
						} catch (IOException e1) {
							e1.printStackTrace();
						}
					break;
                }
            } 
            catch (NumberFormatException e2) 
            {
            	// Reported as a communication error with the exception text rather than as
            	// adapter-not-found. Any TCP socket held by the session is closed whatever the
            	// connection type.
            	MessageDispatcher.getInstance().obtain(MessageType.ERROR_COMMUNICATION_ERROR, -1, e2.getLocalizedMessage()).sendToTarget();
                Logger2.log("ELM327Chip2", "NumberFormatException - " + e2.getLocalizedMessage());
                e2.printStackTrace();
                if (this.owner.getWifiSocket() != null)
                	try {
						this.owner.getWifiSocket().close();
					} catch (IOException e1) {
						e1.printStackTrace();
					}
            } 
            catch (IOException e3) 
            {
            	// Connect failures inside connectBluetooth are caught there, so on the Bluetooth
            	// path an IOException here comes from closing a socket or stream or from later
            	// steps. For WIFI it also covers connect and read timeouts.
            	switch (this.owner.connectionType){
	                case BT:
            	  		MessageDispatcher.getInstance().obtain(MessageType.ERROR_BT_ADAPTER_NOT_FOUND, -1, address).sendToTarget();
    	                Logger2.log("ELM327Chip2", "IOException - " + e3.getLocalizedMessage());
    	                Logger2.log("ELM327Chip2", "BT: IOException - " + e3.getLocalizedMessage());
    	                e3.printStackTrace();
	            	break;	            
	                case WIFI:
            	  		MessageDispatcher.getInstance().obtain(MessageType.ERROR_WIFI_ADAPTER_IP_NOT_FOUND, -1, host).sendToTarget();
    	                Logger2.log("ELM327Chip2", "IOException - " + e3.getLocalizedMessage());
    	                Logger2.log("ELM327Chip2", "WIFI: IOException - " + e3.getLocalizedMessage());
    	                e3.printStackTrace();
    	                if (this.owner.getWifiSocket() != null)
                	    	try {
    							this.owner.getWifiSocket().close();
    						} catch (IOException e1) {
    							e1.printStackTrace();
    						}    	                
	            	break;
    	    	}
            }
            catch( IndexOutOfBoundsException e4)
            {
            	// Reported like NumberFormatException, but no socket is closed.
            	MessageDispatcher.getInstance().obtain(MessageType.ERROR_COMMUNICATION_ERROR, -1, e4.getLocalizedMessage()).sendToTarget();
                Logger2.log("ELM327Chip2", "IndexOutOfBoundsException - " + e4.getLocalizedMessage());
                e4.printStackTrace();
            }
            catch (Exception e4) 
            {
            	// Catches everything else, including InterruptedException from the sleeps above
            	// and runtime exceptions. A connection type other than BT or WIFI is silently
            	// ignored.
            	switch (this.owner.connectionType){
                case BT:
            		MessageDispatcher.getInstance().obtain(MessageType.ERROR_BT_ADAPTER_NOT_FOUND, -1, address).sendToTarget();
	                Logger2.log("ELM327Chip2", "ERROR_BT_ADAPTER_NOT_FOUND - " + e4.getLocalizedMessage());
	                e4.printStackTrace();
            		break;   
                case WIFI:
                	MessageDispatcher.getInstance().obtain(MessageType.ERROR_WIFI_ADAPTER_IP_NOT_FOUND, -1, host).sendToTarget();
	                Logger2.log("ELM327Chip2", "ERROR_WIFI_ADAPTER_IP_NOT_FOUND - " + e4.getLocalizedMessage());
	                e4.printStackTrace();
                	if (this.owner.getWifiSocket() != null)
                    	try {
    						this.owner.getWifiSocket().close();
    					} catch (IOException e1) {
    						e1.printStackTrace();
    					}
            		break;		   
            	}	      
            }
            
        // Blocks here until the looper quits; reached after both success and handled failures.
        Looper.loop();
	}
}
