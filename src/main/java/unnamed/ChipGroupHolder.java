package unnamed;

/** The check listener a Material Chip keeps for the ChipGroup it belongs to. */
public interface ChipGroupHolder {
}
