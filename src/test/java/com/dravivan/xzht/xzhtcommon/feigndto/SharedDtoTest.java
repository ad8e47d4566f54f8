/*
 * Round-trips the shared DTOs through Java serialization and expects equal objects back. This
 * needs every nested type to be Serializable, or writeObject throws NotSerializableException, and
 * it needs the types to define value equality. The Page inside ContractReviewResponseDTO is
 * checked through its records only.
 */
package com.dravivan.xzht.xzhtcommon.feigndto;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import static java.util.Collections.singletonList;
import static org.junit.jupiter.api.Assertions.assertEquals;

class SharedDtoTest {

    @Test
    void dtosCarryTheirNestedTypesThroughSerialization() throws Exception {
        // The null third argument checks that a null nested field also survives the round trip.
        BiddingDocFactorsReqDTO bidding = new BiddingDocFactorsReqDTO("p1", new SaveBiddingDocumentRequestDTO(), null,
                new SaveContractRequestDTO(), "d1");
        DingTalkDataDTO dingTalk = new DingTalkDataDTO(singletonList(new DepartmentResponseDTO()),
                singletonList(new UserFeignDTO()), singletonList(new UserDepartmentFeignDTO()));
        UserContractFeignDTO userContract = new UserContractFeignDTO();
        userContract.setContractFeignDTO(singletonList(new ContractFeignDTO()));
        CounselRequestDTO counsel = new CounselRequestDTO();
        counsel.setKeyword("张");
        for (Object dto : Arrays.asList(bidding, dingTalk, userContract, counsel)) {
            assertEquals(dto, roundTrip(dto));
        }
        ContractReviewResponseDTO review = new ContractReviewResponseDTO();
        review.setRecommendCounselList(new Page<CounselListResponseDTO>().setRecords(singletonList(new CounselListResponseDTO())));
        // Only the records list is compared, so the check does not rest on how Page defines
        // equality.
        assertEquals(review.getRecommendCounselList().getRecords(),
                ((ContractReviewResponseDTO) roundTrip(review)).getRecommendCounselList().getRecords());
    }

    private static Object roundTrip(Object dto) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the stream flushes ObjectOutputStream's buffer before toByteArray reads the
        // bytes.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(dto);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            return in.readObject();
        }
    }
}
