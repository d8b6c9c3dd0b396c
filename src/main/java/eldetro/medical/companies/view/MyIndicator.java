package eldetro.medical.companies.view;

/**
 * Has no members, so instances carry no state or behavior.
 */
public class MyIndicator {
}
