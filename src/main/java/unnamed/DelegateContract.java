package unnamed;

/** The contract AbstractDelegate declares; the shrunk library kept none of its members. */
public interface DelegateContract {
}
