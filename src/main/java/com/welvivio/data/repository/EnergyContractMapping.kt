package com.welvivio.data.repository

import app.mapper.TariffAccountMapper
import com.welvivio.data.local.database.energy_contract.EnergyContractEntity
import com.welvivio.data.remote.dto.energy_contract.EnergyContractDto
import com.welvivio.domain.models.contract.Contract
import com.welvivio.domain.utils.parseDateTime
import customertype.parseCustomerType
import typemapper.toApplicationType
import typemapper.toEntityType

/**
 * The stored row of a fetched contract, keyed by the contract's id; a contract without canBePaid
 * cannot be paid, and one without a region is stored with an empty one.
 */
fun EnergyContractDto.toEnergyContractEntity(): EnergyContractEntity = EnergyContractEntity(
    id, id, orderNumber, entityType, name, applicationType, debt, customerType, accountNumber,
    address, createdOn, username, canBePaid ?: false, region ?: "",
)

fun EnergyContractEntity.toContract(): Contract = Contract(
    id = id,
    orderNumber = orderNumber,
    entityType = entityType.toEntityType(),
    name = name,
    applicationType = applicationType.toApplicationType(),
    debt = debt,
    customerType = customerType.parseCustomerType(),
    accountNumber = accountNumber,
    address = address,
    createdOn = createdOn.parseDateTime(),
    username = username,
    canBePaid = canBePaid,
    region = TariffAccountMapper.toAccountRegion(region),
)
