package app.rank;

/** A ranked name: its rank (0-2) and tier (0-3), as the HUD's status line shows it. */
public class RankInfo {
    private byte rank;
    private byte tier;
    private String name;

    public byte getRank() { return rank; }

    public byte getTier() { return tier; }

    public String getName() { return name; }
}
