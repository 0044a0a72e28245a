package model;

/**
 * One of the six fixed tickets: its layout label ("llticket0".."llticket5"), whether it is in
 * play, and the name of the player who holds it.
 */
public class TicketStatus {
    private String ticket;
    private boolean ticketActive;
    private String playerName;

    /**
     * The ticket label is fixed once built; whether it is active and who holds it can change later
     * through the setters.
     */
    public TicketStatus(String ticket, boolean ticketActive, String playerName) {
        this.ticket = ticket;
        this.ticketActive = ticketActive;
        this.playerName = playerName;
    }

    public String getTicket() {
        return ticket;
    }

    public boolean getTicketActive() {
        return ticketActive;
    }

    public void setTicketActive(boolean ticketActive) {
        this.ticketActive = ticketActive;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }
}
