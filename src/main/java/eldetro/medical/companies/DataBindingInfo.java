/*
 * Declares a public class with no fields or methods.
 */
package eldetro.medical.companies;

public class DataBindingInfo {
}
