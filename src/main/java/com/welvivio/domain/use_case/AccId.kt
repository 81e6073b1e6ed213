package com.welvivio.domain.use_case

/** The id of an energy personal account, as the paging use cases take it. */
typealias AccId = Int

/** The offset of a page of a paged list. */
typealias PageId = Int
