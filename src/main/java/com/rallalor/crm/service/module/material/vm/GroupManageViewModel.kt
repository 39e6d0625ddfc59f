/*
 * Loads, creates, renames, deletes and reorders one customer's material groups through the
 * repository, and republishes the list after each change. loadGroups stores the customer id that
 * every later request reuses, so it must run first or the other calls send 0. The first group
 * returned is split into firstGroup and the rest go to groups; updateGroupSort puts that group
 * back at the front before sending the order. Successful changes set dataChanged to true, and
 * create, rename and delete also reload.
 */
package com.rallalor.crm.service.module.material.vm

import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.base.utils.toast
import com.rallalor.crm.service.module.material.model.DeleteGroupEnum
import com.rallalor.crm.service.module.material.model.MaterialGroupModel
import com.rallalor.crm.service.module.material.repository.MaterialRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GroupManageViewModel @Inject constructor(
    private val repository: MaterialRepository
) : BaseViewModel() {

    /**
     * Zero until loadGroups sets it; create, delete, rename and the sort-failure reload all read
     * this stored value.
     */
    private var customerId: Long = 0
    val groups = MutableLiveData<List<MaterialGroupModel>>()
    val dataChanged = MutableLiveData(false)
    val firstGroup = MutableLiveData<MaterialGroupModel>()

    fun createGroup(groupName: String) {
        initiateRequestWithReceivedSuccess(
            block = { repository.createMaterialGroup(customerId, groupName) },
            onSuccess = {
                dataChanged.value = true
                loadGroups(customerId)
            },
            onError = {}
        )
    }

    fun deleteGroup(group: MaterialGroupModel, deleteType: DeleteGroupEnum) {
        // 服务端删除类型码：MOVE 为 1，其余为 2
        val type = when (deleteType) {
            // DELETE and ALL both send 2; the when is exhaustive over the enum, so a new constant
            // will not compile until it is mapped here.
            DeleteGroupEnum.DELETE -> 2
            DeleteGroupEnum.MOVE -> 1
            DeleteGroupEnum.ALL -> 2
        }
        initiateRequestWithReceivedSuccess(
            block = {
                repository.deleteMaterialGroup(group.id, customerId, type)
            },
            onSuccess = {
                dataChanged.value = true
                loadGroups(customerId)
            },
            onError = {}
        )
    }

    fun loadGroups(customerId: Long) {
        this.customerId = customerId
        initiateRequestWithReceivedSuccess(
            block = { repository.getMaterialGroups(customerId) },
            onSuccess = {
                val materialGroups = it ?: emptyList()
                if (materialGroups.isNotEmpty()) {
                    firstGroup.value = materialGroups[0]
                    // For example, a response [A, B, C] gives firstGroup A and groups [B, C]; on
                    // an empty response firstGroup keeps its previous value.
                    groups.value = materialGroups.subList(1, materialGroups.size)
                } else {
                    groups.value = emptyList()
                }
            },
            onError = {}
        )
    }

    fun renameGroup(group: MaterialGroupModel, newName: String) {
        initiateRequestWithReceivedSuccess(
            block = { repository.updateMaterialGroup(group.id, newName, customerId) },
            onSuccess = {
                dataChanged.value = true
                toast("修改成功")
                loadGroups(customerId)
            },
            onError = {}
        )
    }

    /**
     * The reordered list is shown before the server answers; on failure loadGroups restores the
     * server's order, and on success nothing is reloaded.
     */
    fun updateGroupSort(newGroups: List<MaterialGroupModel>) {
        // newGroups holds only the visible groups, so the hidden first group is put back at the
        // front to send the full order.
        val firstGroupValue = firstGroup.value
        val fullList = if (firstGroupValue != null) {
            mutableListOf<MaterialGroupModel>().apply {
                add(firstGroupValue)
                addAll(newGroups)
            }
        } else {
            newGroups
        }
        
        // 更新排序值：按新顺序重新分配已有的排序值
        val newSeqs = fullList.map { it.seq }.sorted()
        // Example: seqs [3, 1, 2] in the new order sort to [1, 2, 3] and are handed out by
        // position, so the same values are kept while their order follows the list. Models are
        // changed in place, so the objects held in groups see the new seqs too.
        fullList.forEachIndexed { index, materialGroupModel ->
            if (index < newSeqs.size) {
                materialGroupModel.seq = newSeqs[index]
            }
        }

        // 更新本地显示（只显示不包含第一个分组的列表）
        this.groups.value = newGroups

        // 更新服务器排序（包含所有分组）
        initiateRequestWithReceivedSuccess(
            block = { repository.updateMaterialGroupSeq(fullList) },
            onSuccess = {
                dataChanged.value = true
            },
            onError = {
                // 排序失败，重新加载数据
                loadGroups(customerId)
            }
        )
    }


}
