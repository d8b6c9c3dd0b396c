/*
 * View model type that adds no fields to BaseCustomViewModel.
 */
package eldetro.medical.companies.entity;

import eldetro.medical.companies.base.base.customview.BaseCustomViewModel;

public class HelpEntity extends BaseCustomViewModel {
}
