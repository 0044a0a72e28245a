package model;

/**
 * One number on the board of called numbers.
 */
public class HousieBoardData {
    /**
     * Held as the given text, with no parsing or range check.
     */
    private String ticketNumber;

    public HousieBoardData(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }
}
