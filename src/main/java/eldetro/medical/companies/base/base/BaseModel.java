package eldetro.medical.companies.base.base;

/**
 * The model type a BaseViewModel may carry; screens here pass none.
 */
public class BaseModel {
}
